/*
 * Places one banner ad over the activity's content. The constructor turns a slot number into a
 * vertical and a horizontal edge, then RunLib.getAdStatus picks the network: 1, 2 or 10, with any
 * other code falling back to the Google banner. Each network method builds its view and hands it
 * to createLayout, which wraps it in a full-size RelativeLayout, applies the alpha and adds it as
 * an extra content view. lnAd keeps that wrapper for later hide, show and remove calls, and
 * mAdView is set only for the Google banner so destroyAdmob can release it.
 */
package com.daldelin.funcg.qc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.ppwiclib.atools.RunLib;

import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

public class AdsClass {
	private Activity activity = null;
	private com.google.android.gms.ads.AdView mAdView;

	/**
	 * Placement codes compared in createLayout. TOP and LEFT share "1", so each code is only
	 * meaningful on its own axis.
	 */
	public static final String TOP = "1";
	public static final String BOT = "0";
	public static final String LEFT = "1";
	public static final String CENTER = "0";
	public static final String RIGHT = "2";

	public AdsClass(final Activity act, final String pos, final String alpha) {
		activity = act;
		try {
			// A non-numeric slot throws here, and the catch below then leaves the object with no
			// banner and lnAd null.
			int index = Integer.parseInt(pos);
			String vertical;
			String horizontal = "";

			// Slots below 4 go on top and the rest at the bottom, then index % 3 picks the column.
			// Slot 1 is top-left, slot 5 is bottom-center (5 % 3 = 2), and slot 6 is bottom-right
			// (6 % 3 = 0).
			if (index < 4) {
				// TOP
				vertical = TOP;
			} else
				vertical = BOT;

			switch (index % 3) {
			case 0:
				horizontal = RIGHT;
				break;
			case 1:
				horizontal = LEFT;
				break;
			case 2:
				horizontal = CENTER;
				break;
			}

			switch (RunLib.getAdStatus()) {
			case 1:
				addClevernetAds(vertical, horizontal, alpha);
				break;
			case 2:
				addMobGoogle(vertical, horizontal, alpha);
				break;
			case 10:
				addAdflex(vertical, horizontal, alpha);
				break;
			default:
				addMobGoogle(vertical, horizontal, alpha);
				break;
			}

		} catch (NumberFormatException ex) {

		}

	}

	RelativeLayout lnAd;

	/**
	 * The wrapper fills its parent while the ad keeps its wrap_content size, so the rules pin the
	 * ad to an edge; any horizontal code other than CENTER or LEFT aligns it right. An unparsable
	 * alpha keeps full opacity 1. On API 10 and below, which lack View.setAlpha, a zero-length
	 * AlphaAnimation with fillAfter holds the same opacity. Any exception returns null before
	 * addContentView, so nothing is added.
	 */
	@SuppressLint("NewApi")
	private RelativeLayout createLayout(View view, String vertical, String horizontal, String alpha) {
		try {
			lnAd = new RelativeLayout(activity);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			if (vertical.equals(TOP)) {
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			} else
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			if (horizontal.equals(CENTER)) {
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			} else if (horizontal.equals(LEFT))
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			else
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			lnAd.addView(view, params);
			float a = 1f;

			try {
				a = Float.valueOf(alpha);

			} catch (NumberFormatException e) {
			}
			if (android.os.Build.VERSION.SDK_INT > 10) {
				lnAd.setAlpha(a);
			} else {
				AlphaAnimation alphaUp = new AlphaAnimation(a, a);
				alphaUp.setDuration(0);
				alphaUp.setFillAfter(true);
				lnAd.startAnimation(alphaUp);

			}
			activity.addContentView(lnAd, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return lnAd;
		} catch (Exception e) {

			return null;
		}
	}

	/**
	 * The banner is attached through createLayout before the request is made, and it is kept in
	 * mAdView so destroyAdmob can release it.
	 */
	private void addMobGoogle(String vertical, String horizontal, String alpha) {
		mAdView = new com.google.android.gms.ads.AdView(activity);
		mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		createLayout(mAdView, vertical, horizontal, alpha);
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
	}

	public void addAdflex(String vertical, String horizontal, String alpha) {
		AdsView adsView = new AdsView(activity);
		createLayout(adsView, vertical, horizontal, alpha);
		adsView.loadAds(new AdsRequest());
	}

	private void addClevernetAds(String vertical, String horizontal, String alpha) {
		// The static targeting values are set before the banner view is created.
		ClevernetView.setAge("15-30");
		ClevernetView.setGender("M");
		ClevernetView banner = new ClevernetView(activity);
		createLayout(banner, vertical, horizontal, alpha);

	}

	/**
	 * Both methods need a successful createLayout, because lnAd is null otherwise.
	 */
	public void hideAdds() {
		lnAd.setVisibility(View.GONE);
	}

	public void showAdds() {
		lnAd.setVisibility(View.VISIBLE);
	}

	public void destroyAdmob() {
		if (mAdView != null)
			mAdView.destroy();
	}

	/**
	 * Empties the wrapper but leaves the wrapper itself in the activity.
	 */
	public void remove() {
		if (lnAd != null)
			lnAd.removeAllViewsInLayout();
	}
}
