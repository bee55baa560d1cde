// Stand-in for Google's interstitial (no network): loading makes it ready at once, and show puts
// up a plain full-screen dialog; when that is dismissed the ad is used up and onAdClosed follows.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InterstitialAd {
	private final Context context;
	private AdListener listener = new AdListener();
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loaded at once here; Google's loads over the network, later.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View ad = new View(context);
		ad.setBackgroundColor(0xFF0B3D91);
		dialog.setContentView(ad);
		dialog.setOnDismissListener(d -> {
			loaded = false;
			listener.onAdClosed();
		});
		dialog.show();
	}
}
