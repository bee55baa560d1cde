/*
 * Click listener that calls the dialog's b.a() before dismissing it, so that callback runs while
 * the dialog is still open.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.view.View;

final class M implements android.view.View.OnClickListener{
    private VservManager.a dialog;

    M(VservManager.a addialog)
    {
        super();
        dialog = addialog;
    }

    public final void onClick(View view)
    {
        dialog.b.a();
        dialog.dismiss();
    }
}
