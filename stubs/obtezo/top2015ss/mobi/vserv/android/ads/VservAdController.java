// Stand-in for the Vserv ad SDK's ad controller (no network): the ad is a plain purple block with
// a video player, its trackers and click target are what the ad's answer puts in e and target,
// and a tracker is logged where the SDK would send it.
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;

import obtezo.top2015ss.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

public class VservAdController {
	AdLoadCallback v;
	HashMap<String, String> e = new HashMap<String, String>();
	String target;
	AdComponentView adComponentView;

	VservAdController(Context context, AdLoadCallback callback) {
		v = callback;
		adComponentView = new AdComponentView(context);
	}

	void invokeApplication() {
		VservManager.c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
	}

	static void access$2600(VservAdController controller, String tracker, int type) {
		Log.i("Vserv", "tracker " + type + " sent: " + tracker);
	}

	static class AdComponentView extends FrameLayout {
		OrmmaPlayer videoPlayer;

		AdComponentView(Context context) {
			super(context);
			float density = getResources().getDisplayMetrics().density;
			setMinimumWidth((int) (300 * density));
			setMinimumHeight((int) (250 * density));
			setBackgroundColor(0xFF6A1B9A);
			videoPlayer = new OrmmaPlayer(context);
			addView(videoPlayer);
		}
	}

	/** What the ad calls when it is ready, seen, and clicked. */
	public static class VservAdControllerInterface {
		VservAdController a;
		private final Handler handler = new Handler(Looper.getMainLooper());

		public VservAdControllerInterface(VservAdController controller) {
			a = controller;
		}

		public void onReady() {
			handler.post(new A(a));
		}

		public void onImpression() {
			new C(this).start();
		}

		public void onClick() {
			handler.post(new B(a));
		}
	}
}
