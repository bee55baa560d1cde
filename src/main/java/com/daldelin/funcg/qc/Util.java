/*
 * Starts Facebook's sharer page for the app's Play Store link, as a view intent started for a
 * result.
 */
package com.daldelin.funcg.qc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Util {

	/**
	 * Opens Facebook's share page for the game's store link.
	 */
	public static void shareFacebook(Activity activity, int requestCode) {
		String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		// Uri.encode keeps the link's ? and = inside the u query parameter.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link)));
		activity.startActivityForResult(intent, requestCode);
	}
}
