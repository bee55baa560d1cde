package obtezo.top2015ss.mobi.vserv.android.ads;

import android.widget.ImageView;

final class L implements Runnable {
    private K a;

    L(K owner)
    {
        super();
        a = owner;
    }

    /**
     * Looks up closeButton by name at runtime and sets it to 0, which is View.VISIBLE.
     */
    public final void run()
    {
        ((ImageView)a.a.findViewById(VservManager.c.getResources().getIdentifier("closeButton", "id", VservManager.c.getPackageName()))).setVisibility(0);
    }
}
