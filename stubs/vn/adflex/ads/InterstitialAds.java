// Stand-in for the Adflex interstitial (no network): loading makes it ready at once, and show puts
// up a plain full-screen dialog; when that is dismissed the ad is used up and onAdsClosed follows.
package vn.adflex.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InterstitialAds implements Ads {
	private final Context context;
	private AdsListener listener;
	private boolean ready;

	public InterstitialAds(Context context) {
		this.context = context;
	}

	public void setAdsListener(AdsListener listener) {
		this.listener = listener;
	}

	public void loadAds(AdsRequest request) {
		ready = true;
		listener.onAdsLoaded(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View ad = new View(context);
		ad.setBackgroundColor(0xFFBF360C);
		dialog.setContentView(ad);
		dialog.setOnDismissListener(d -> {
			ready = false;
			listener.onAdsClosed(this);
		});
		dialog.show();
	}
}
