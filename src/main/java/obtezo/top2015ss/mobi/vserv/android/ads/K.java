/*
 * Thread that waits one second, then runs L on the UI thread to make the dialog's closeButton
 * visible.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.app.Activity;
import android.os.SystemClock;

final class K extends Thread {
    VservManager.a a;

    K(VservManager.a addialog)
    {
        super();
        a = addialog;
    }

    public final void run()
    {
        SystemClock.sleep(1000L);
        ((Activity)VservManager.c).runOnUiThread(new L(this));
    }
}
