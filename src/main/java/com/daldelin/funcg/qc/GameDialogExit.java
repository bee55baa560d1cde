package com.daldelin.funcg.qc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.daldelin.funcg.MainActivity;

/**
 * Asks whether to leave the game. Yes shows the exit interstitial and finishes the activity, and
 * No only closes the dialog.
 */
public class GameDialogExit extends AlertDialog {

	public GameDialogExit(final Activity activity) {
		super(activity);
		setMessage("Do you want to leave the game?");
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The exit interstitial is shown before finish so it appears as the game closes;
				// MainActivity.fullAds must already be set, or Yes throws.
				MainActivity.fullAds.showFullAds();
				activity.finish();
			}
		});
		// A null listener still adds the No button, and clicking it only dismisses the dialog.
		setButton(BUTTON_NEGATIVE, "No", (DialogInterface.OnClickListener) null);
	}
}
