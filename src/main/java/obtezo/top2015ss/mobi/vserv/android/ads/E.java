/*
 * Load callback that ties a ProgressDialog to a full-screen ad: showProgressBar shows the dialog
 * and every outcome dismisses it. On success, and only when the manager's dialog r is null and
 * flag t is set, it builds r around the ad view. It registers q for the
 * "mobi.vserv.ad.dismiss_screen" broadcast, and G and H unregister q and clear r and q on close or
 * cancel.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.view.View;

final class E implements IAddCallback {
    private final ProgressDialog b;
    VservManager a;

    E(VservManager manager, ProgressDialog dialog)
    {
        this.a = manager;
        this.b = dialog;
    }

    /**
     * Only a timeout that finds the dialog still visible reports false through access$1500.
     */
    public final void TimeOutOccured()
    {
        if(b != null && b.isShowing())
        {
            b.dismiss();
            VservManager.access$1500(a, false);
        }
    }

    public final void onLoadFailure()
    {
        if(b.isShowing())
            b.dismiss();
    }

    public final void onLoadSuccess(View view)
    {
        if(b.isShowing())
            b.dismiss();
        if(a.r == null && a.t)
        {
            a.r = a.new a(VservManager.c, view, new F(this));
            a.q = a.new AdClickReceiver();
            VservManager.c.registerReceiver(a.q, new IntentFilter("mobi.vserv.ad.dismiss_screen"));
            a.r.setCanceledOnTouchOutside(false);
            a.r.setOnDismissListener(new G(this));
            a.r.setOnCancelListener(new H(this));
            a.r.show();
        }
    }

    public final void onNoFill()
    {
        if(b.isShowing())
            b.dismiss();
    }

    public final void showProgressBar()
    {
        b.show();
    }
}
