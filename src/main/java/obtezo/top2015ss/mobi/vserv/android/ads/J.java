/*
 * Adapts IAddCallback to AdLoadCallback. Failure and no-fill are forwarded unchanged, and success
 * wraps the stored string a into a new VservAd instead of passing the view. Progress and timeout
 * are ignored, and the manager argument is not kept.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.view.View;

final class J implements IAddCallback {
    private final AdLoadCallback b;
    private final String a;

    J(VservManager vservmanager, String s, AdLoadCallback adloadcallback)
    {
        a = s;
        b = adloadcallback;
    }

    public final void TimeOutOccured()
    {
    }

    public final void onLoadFailure()
    {
        b.onLoadFailure();
    }

    public final void onLoadSuccess(View view)
    {
        VservAd vservad = new VservAd();
        vservad.a = a;
        b.onLoadSuccess(vservad);
    }

    public final void onNoFill()
    {
        b.onNoFill();
    }

    public final void showProgressBar()
    {
    }
}
