/*
 * Holds one interstitial whose network is chosen once from a RunLib code: the full-screen code, or
 * the exit code when isExit is true, with an unparsable code stored as -1. Only codes 2 (Google)
 * and 10 (adflex) create an ad and start loading it in the constructor; every other code leaves
 * both ad fields null. showFullAds and checkLoaded later switch on the same status. After each
 * close, the Google listener loads a new ad so the next show has one ready.
 */
package com.daldelin.funcg.qc;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwiclib.atools.RunLib;

import vn.adflex.ads.Ads;
import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.ErrorCode;
import vn.adflex.ads.InterstitialAds;

public class FullAdsClass {
	Activity activity;
	int status;
	boolean isExitGame = false;
	InterstitialAd interstitialAdmob;
	InterstitialAds interstitialAdflex;

	/**
	 * Network codes matched against status; only Clevernet, Admob and ADFLEX appear in the
	 * switches here.
	 */
	public final int Clevernet = 1;
	public final int Admob = 2;
	public final int Sunnet = 3;
	public final int Adbuddiz = 4;
	public final int IDTV = 5;
	public final int TapConText = 6;
	public final int Vserv = 7;
	public final int Smaato = 8;
	public final int StartApp = 9;
	public final int ADFLEX = 10;

	public FullAdsClass(Activity activity, boolean isExit) {
		this.activity = activity;
		isExitGame = isExit;
		if (!isExit) {
			try {
				status = Integer.parseInt(RunLib.getAdFull());
			} catch (NumberFormatException ex) {
				status = -1;
			}
		} else {

			try {
				status = Integer.parseInt(RunLib.getAdExit());
			} catch (NumberFormatException ex) {
				status = -1;
			}
		}

		switch (status) {
		case Clevernet:

			break;

		case Admob:
			loadFullAdmob();
			break;

		case ADFLEX:
			loadFullAdflex();
			break;

		}
	}

	/**
	 * Shows an ad only once it has finished loading; otherwise, and for any other status, the call
	 * does nothing.
	 */
	public void showFullAds() {

		switch (status) {

		case Admob:
			if (interstitialAdmob != null && interstitialAdmob.isLoaded()) {
				interstitialAdmob.show();
			}
			break;

		case ADFLEX:
			if (interstitialAdflex != null && interstitialAdflex.isReady()) {
				interstitialAdflex.show();
			}
			break;
		}
	}

	public boolean checkLoaded() {

		// Any code other than 10 reports the Google interstitial's state, false when none was made.
		switch (status) {

		case Admob:
			// Status 2 always created the Google ad in the constructor, so the field is set here.
			return interstitialAdmob.isLoaded();
		case ADFLEX:
			// Status 10 always created the adflex ad in the constructor.
			return interstitialAdflex.isReady();
		default:
			return interstitialAdmob != null && interstitialAdmob.isLoaded();
			
		}
	}

	/**
	 * Requests a new Google ad with the same emulator test-device setting as the first load, and
	 * does nothing when no Google ad exists.
	 */
	private void load() {
		if (interstitialAdmob != null) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.build();

			interstitialAdmob.loadAd(adRequest);

		}
	}

	private void loadFullAdflex() {
		interstitialAdflex = new InterstitialAds(activity);
		interstitialAdflex.setAdsListener(adsListener);
		interstitialAdflex.loadAds(new AdsRequest());
	}

	/**
	 * The listener is attached before the first load, so the load result and later close events
	 * reach admobListener.
	 */
	private void loadFullAdmob() {
		interstitialAdmob = new InterstitialAd(activity);
		interstitialAdmob.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAdmob.setAdListener(admobListener);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		interstitialAdmob.loadAd(adRequest);
	}

	/**
	 * Both listeners are field initializers, so they already exist when the constructor body calls
	 * the load methods.
	 */
	public AdListener admobListener = new AdListener() {
		// This code will execute when the interstitial is loaded from Google.
		public void onAdLoaded() {
			Log("Load thanh cong !!!!!!!!1");
		}

		// Code to be executed when there was an error loading the interstitial
		public void onAdFailedToLoad(int arg0) {
			Log("Load bi loi errorCode : " + arg0);
		}

		// Load the next interstitial once the current one is closed.
		public void onAdClosed() {
			load();
		}
	};
	/**
	 * Every callback is empty, so unlike the Google listener, nothing reloads after an adflex ad
	 * closes.
	 */
	public AdsListener adsListener = new AdsListener() {
		@Override
		public void onAdsLoaded(Ads arg0) {
		}

		@Override
		public void onAdsOpened(Ads arg0) {
		}

		@Override
		public void onAdsClosed(Ads arg0) {
		}

		@Override
		public void onAdsFailedToLoad(Ads arg0, ErrorCode arg1) {
		}

		@Override
		public void onLeaveApplication(Ads arg0) {
		}

	};

	/**
	 * Writes to standard output, which Android routes to logcat.
	 */
	public void Log(String str) {
		System.out.println(str);

	}
}
