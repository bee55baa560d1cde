/*
 * Load callback that shows results inside a given container. Each outcome first clears the
 * container, and success then adds the ad view. showProgressBar keeps its spinner layout in the
 * manager's field p. A timeout changes nothing, so whatever the container holds stays.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

final class I implements IAddCallback {
    private final ViewGroup b;
    private VservManager a;

    I(VservManager vservmanager, ViewGroup viewgroup)
    {
        a = vservmanager;
        b = viewgroup;
    }

    public final void TimeOutOccured()
    {
    }

    public final void onLoadFailure()
    {
        b.removeAllViews();
    }

    public final void onLoadSuccess(View view)
    {
        b.removeAllViews();
        b.addView(view);
    }

    public final void onNoFill()
    {
        b.removeAllViews();
    }

    public final void showProgressBar()
    {
        // Replaces the content with a centered spinner held in p.
        b.removeAllViews();
        a.p = new LinearLayout(VservManager.c);
        a.p.setOrientation(LinearLayout.VERTICAL);
        a.p.setGravity(Gravity.CENTER);
        // The default progress style at wrap_content keeps the spinner at its natural size in the
        // centred layout.
        ProgressBar progressbar = new ProgressBar(VservManager.c, null, android.R.attr.progressBarStyle);
        progressbar.setVisibility(View.VISIBLE);
        progressbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        a.p.addView(progressbar);
        b.addView(a.p);
    }
}
