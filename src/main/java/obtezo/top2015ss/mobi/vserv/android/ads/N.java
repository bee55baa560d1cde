/*
 * Thread that creates a VservInstallReceiver for the context, then passes the stored referrerUrl
 * preference, or null, to VservInstallReceiver.a.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.content.Context;

final class N extends Thread {
    private final Context a;

    N(Context context)
    {
        super();
        this.a = context;
    }

    public final void run()
    {
        new VservInstallReceiver(a);
        VservInstallReceiver.a(VservTrackingManager.a.getString("referrerUrl", null));
    }
}
