/*
 * On dismissal, unregisters q and clears q and r, so E can open a new dialog. The null check keeps
 * a second call from unregistering again.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class G implements DialogInterface.OnDismissListener {
    private E a;

    G(E callback)
    {
        a = callback;
    }

    public final void onDismiss(DialogInterface dialog)
    {
        if(a.a.q != null)
        {
            VservManager.c.unregisterReceiver(a.a.q);
            a.a.q = null;
            a.a.r = null;
        }
    }
}
