package obtezo.top2015ss.mobi.vserv.android.ads;

import android.view.View;

final class L implements Runnable {
    private K a;

    L(K owner)
    {
        super();
        a = owner;
    }

    /**
     * Looks up closeButton by name at runtime and makes it visible.
     */
    public final void run()
    {
        a.a.findViewById(VservManager.c.getResources().getIdentifier("closeButton", "id", VservManager.c.getPackageName())).setVisibility(View.VISIBLE);
    }
}
