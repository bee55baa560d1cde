/*
 * Runs as a single Robolectric test whose output is printed lines rather than assertions. Settings
 * and Google accounts come from system properties and must be in place before setup() creates the
 * activity. Each game call is followed by a printed line. shown compares the shown-dialog count
 * before and after a call, and network reads an interstitial's fields by reflection to name its ad
 * network.
 */
package com.daldelin.funcg;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daldelin.funcg.qc.FullAdsClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start (see README): puts the RunLib settings and accounts given as -D options where the
 * device keeps them, launches MainActivity as Android does, then makes the game scripts' calls and
 * prints what each gave.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		// adStatus must parse as an int or the run stops with NumberFormatException, and missing
		// properties give 0 and empty strings.
		app.getSharedPreferences("runlib", 0).edit()
				.putInt("adStatus", Integer.parseInt(System.getProperty("adStatus", "0")))
				.putString("adPos1", System.getProperty("adPos1", ""))
				.putString("adFull", System.getProperty("adFull", ""))
				.putString("adExit", System.getProperty("adExit", "")).commit();
		for (String name : System.getProperty("accounts", "").split(","))
			if (!name.isEmpty())
				shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));

		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Same assumption as the tests: the banner overlay is the content frame's last child.
		RelativeLayout overlay = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
		View banner = overlay.getChildAt(0);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		// Top is printed when ALIGN_PARENT_TOP is set, else bottom, and right is printed whenever
		// neither left nor center is set.
		System.out.println("banner: " + banner.getClass().getName() + ", "
				+ (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "top " : "bottom ")
				+ (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? "left"
						: rules[RelativeLayout.CENTER_HORIZONTAL] != 0 ? "center" : "right")
				+ ", alpha " + overlay.getAlpha());
		System.out.println("in-game interstitial: " + network(activity.fullAdsNormal)
				+ ", exit interstitial: " + network(MainActivity.fullAds));

		System.out.println("getEmail: \"" + activity.getEmail() + "\"");
		System.out.println("getName: \"" + activity.getName() + "\"");
		MainActivity.showToast("Hello from the game");
		System.out.println("showToast: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		// Counting before each call lets shown tell a new dialog from one left over by an earlier
		// call.
		int dialogs = ShadowDialog.getShownDialogs().size();
		activity.showFullAdsNormal();
		System.out.println("showFullAdsNormal: " + shown(dialogs));
		dialogs = ShadowDialog.getShownDialogs().size();
		activity.showDialogGame();
		System.out.println("showDialogGame: " + shown(dialogs));
		activity.shareFaceBook();
		// The share is taken from the activities started for a result, and its data string is the
		// full sharer URL.
		ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
		System.out.println("shareFaceBook: started " + share.intent.getAction() + " "
				+ share.intent.getDataString() + " for result " + share.requestCode);
		controller.destroy();
		// false is expected for a Google banner, whose destroy removes it from its parent.
		System.out.println("destroyed; banner still on screen: " + (banner.getParent() != null));
	}

	static String network(FullAdsClass ads) {
		// Reads FullAdsClass's fields by name, so renaming either field breaks this. Google is
		// checked first, and when neither field is set the result is "none".
		if (ReflectionHelpers.getField(ads, "interstitialAdmob") != null)
			return "Google";
		return ReflectionHelpers.getField(ads, "interstitialAdflex") != null ? "Adflex" : "none";
	}

	static String shown(int dialogsBefore) {
		// Idles first so that a show posted to the main looper is counted.
		shadowOf(Looper.getMainLooper()).idle();
		if (ShadowDialog.getShownDialogs().size() == dialogsBefore)
			return "nothing shown";
		Dialog dialog = ShadowDialog.getLatestDialog();
		// An AlertDialog, such as the exit question, is printed with its message, and any other
		// new dialog is taken to be an interstitial's.
		if (dialog instanceof AlertDialog)
			return dialog.getClass().getSimpleName() + " \"" + shadowOf((AlertDialog) dialog).getMessage() + "\"";
		return "full-screen ad dialog";
	}
}
