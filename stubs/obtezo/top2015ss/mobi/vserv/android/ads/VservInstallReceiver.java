// Stand-in for the Vserv ad SDK's install referrer receiver (no network): the referrer is logged
// where the SDK would send it.
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class VservInstallReceiver extends BroadcastReceiver {
	String b;

	public VservInstallReceiver() {
	}

	public VservInstallReceiver(Context context) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		b = intent.getStringExtra("referrer");
		VservTrackingManager.a = context.getSharedPreferences("vserv", Context.MODE_PRIVATE);
		VservTrackingManager.a.edit().putString("referrerUrl", b).commit();
		new D(this).start();
	}

	static void a(String referrer) {
		Log.i("Vserv", "referrer sent: " + referrer);
	}
}
