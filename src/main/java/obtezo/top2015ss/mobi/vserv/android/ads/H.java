/*
 * Cancel counterpart of G: unregisters q and clears q and r, so a later success in E can show a
 * new dialog.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class H implements DialogInterface.OnCancelListener {
    private E a;

    H(E callback)
    {
        a = callback;
    }

    public final void onCancel(DialogInterface dialog)
    {
        if(a.a.q != null)
        {
            VservManager.c.unregisterReceiver(a.a.q);
            a.a.q = null;
            a.a.r = null;
        }
    }
}
