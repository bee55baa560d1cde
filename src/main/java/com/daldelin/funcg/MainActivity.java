/*
 * Runs the Unity player and adds ads and sharing to it. onCreate sets up RunLib, places a banner
 * through addAds, and builds two interstitial holders: one from the full-screen setting and one
 * from the exit setting. The static instance and fullAds fields let code without an activity
 * reference show toasts or reach the exit interstitial, so they hold values only once onCreate has
 * run.
 */
package com.daldelin.funcg;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.ppwiclib.atools.RunLib;
import com.daldelin.funcg.qc.AdsClass;
import com.daldelin.funcg.qc.FullAdsClass;
import com.daldelin.funcg.qc.GameDialogExit;
import com.daldelin.funcg.qc.Util;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	static Activity instance;
	public static  FullAdsClass fullAds;
	public static String email;
	FullAdsClass fullAdsNormal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

		RunLib.setup(this, "887", "ic_topstart", "GooglePlay", "pp");
		addAds(this);
		fullAdsNormal = new FullAdsClass(this, false);
		fullAds = new FullAdsClass(this, true);

	}

	public String getEmail() {
		String gmail = "";
		try {
			AccountManager mAccountManager = AccountManager.get(this);
			Account[] accounts = mAccountManager.getAccountsByType("com.google");
			for (int i = 0; i < accounts.length; i++) {
				if (gmail.length() == 0) {
					gmail = accounts[i].name;
				} else {
					gmail += ";" + accounts[i].name;
				}
			}
		} catch (Exception e) {

		}
		if (gmail.length() == 0) {
			gmail = "";
		}
		email = gmail;
		return gmail;

	}

	public String getName() {
		String gmail = "";
		try {
			AccountManager mAccountManager = AccountManager.get(this);
			Account[] accounts = mAccountManager.getAccountsByType("com.google");
			for (int i = 0; i < accounts.length; i++) {
				if (gmail.length() == 0) {
					gmail = accounts[i].name;
				} else {
					gmail += ";" + accounts[i].name;
				}
			}
		} catch (Exception e) {

		}
		if (gmail.length() == 0) {
			gmail = "";
		}
		String[] pems = gmail.split("@");
		return pems[0];

	}

	@Override
	protected void onDestroy() {
		if (adsClass != null) {
			adsClass.destroyAdmob();
		}

		super.onDestroy();
	}

	AdsClass adsClass;

	/**
	 * Clamps the slot read from RunLib to 1..6, sending any out-of-range value to 5 (" 9 " trims
	 * to 9, which becomes 5). An unparsable value keeps the default "2".
	 */
	public void addAds(Activity activity) {
		String poss = "2";
		try {
			int pos = Integer.parseInt(RunLib.getAdPos1().trim());
			if (pos < 1 || pos > 6) {
				pos = 5;
			}

			poss = pos + "";
		} catch (Exception e) {
		}

		adsClass = new AdsClass(activity, poss, "0.6");
	}

	static public void showToast(final String message) {

		// Needs onCreate to have run first, because instance supplies the toast's context.
		Toast.makeText(instance, message, Toast.LENGTH_LONG).show();

	}

	public void showFullAdsNormal() {
		 // The interstitial touches views, so it is posted to the UI thread rather than shown on
		 // the caller's thread.
		 runOnUiThread(new Runnable() {
             public void run() {
		fullAdsNormal.showFullAds();
             }
		 });
	}

	public void showDialogGame() {

		runOnUiThread(new Runnable() {
			public void run() {

				GameDialogExit dialog = new GameDialogExit(MainActivity.this);

				dialog.show();
			}
		});

	}
	public void shareFaceBook(){
		Util.shareFacebook(this, 0);
	}

}
