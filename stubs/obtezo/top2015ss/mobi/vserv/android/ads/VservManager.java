// Stand-in for the Vserv ad SDK's manager (no network): an ad is asked for a zone, an empty zone
// has no fill, and any other gets the stand-in ad of VservAdController.
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class VservManager {
	static Context c;
	boolean t;
	LinearLayout p;
	a r;
	AdClickReceiver q;
	VservAdController n;

	public VservManager(Context context) {
		c = context;
		VservTrackingManager.a = context.getSharedPreferences("vserv", Context.MODE_PRIVATE);
		new N(context).start();
	}

	static void access$1500(VservManager manager, boolean show) {
		manager.t = show;
	}

	public void displayAd(String zone) {
		t = true;
		load(zone, new E(this, new ProgressDialog(c)), null);
	}

	public void renderAd(String zone, ViewGroup container) {
		load(zone, new I(this, container), null);
	}

	public void getAd(String zone, AdLoadCallback callback) {
		load(zone, new J(this, zone, callback), callback);
	}

	private void load(String zone, IAddCallback callback, AdLoadCallback adLoadCallback) {
		callback.showProgressBar();
		if (TextUtils.isEmpty(zone)) {
			callback.onNoFill();
			return;
		}
		n = new VservAdController(c, adLoadCallback);
		callback.onLoadSuccess(n.adComponentView);
	}

	/** The ad dialog, with a red close button that shows after a second. */
	class a extends Dialog {
		VservAd.b b;

		a(Context context, View ad, VservAd.b onClose) {
			super(context);
			b = onClose;
			FrameLayout layout = new FrameLayout(context);
			layout.addView(ad);
			ImageView close = new ImageView(context);
			close.setId(context.getResources().getIdentifier("closeButton", "id", context.getPackageName()));
			close.setBackgroundColor(0xFFD32F2F);
			close.setVisibility(View.INVISIBLE);
			close.setOnClickListener(new M(this));
			int size = (int) (32 * context.getResources().getDisplayMetrics().density);
			layout.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
			setContentView(layout);
			new K(this).start();
		}
	}

	/** Closes the ad dialog on the "mobi.vserv.ad.dismiss_screen" broadcast. */
	class AdClickReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (r != null)
				r.dismiss();
		}
	}
}
