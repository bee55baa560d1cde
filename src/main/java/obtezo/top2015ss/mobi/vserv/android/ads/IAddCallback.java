/*
 * Load events: progress start, no fill, success with the ad view, failure and timeout.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.view.View;

public interface IAddCallback {

	public abstract void showProgressBar();

	public abstract void onNoFill();

	public abstract void onLoadSuccess(View view);

	public abstract void onLoadFailure();

	public abstract void TimeOutOccured();
}
