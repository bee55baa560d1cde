package obtezo.top2015ss.mobi.vserv.android.ads;

import android.view.View;

final class M implements android.view.View.OnClickListener{
    private VservManager.a a_4;

    M(VservManager.a addialog)
    {
        super();
        a_4 = addialog;
    }

    /**
     * Calls b.a() before dismiss, so it runs while the dialog still exists.
     */
    public final void onClick(View view)
    {
        a_4.b.a();
        a_4.dismiss();
    }
}
