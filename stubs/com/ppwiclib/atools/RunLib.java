// Stand-in for the RunLib settings library, whose server can't be had: it reads the settings that
// the server last answered from the SharedPreferences "runlib". A run or test puts them there.
package com.ppwiclib.atools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class RunLib {
	private static SharedPreferences settings;

	public static void setup(Activity activity, String appId, String icon, String market, String partner) {
		settings = activity.getSharedPreferences("runlib", Context.MODE_PRIVATE);
	}

	public static String getAdPos1() {
		return settings.getString("adPos1", "");
	}

	public static String getAdFull() {
		return settings.getString("adFull", "");
	}

	public static String getAdExit() {
		return settings.getString("adExit", "");
	}

	public static int getAdStatus() {
		return settings.getInt("adStatus", 0);
	}
}
