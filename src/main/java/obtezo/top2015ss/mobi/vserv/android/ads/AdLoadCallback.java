/*
 * Three load outcomes: no fill, success carrying the ad, or failure.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

public interface AdLoadCallback {

	public abstract void onNoFill();

	public abstract void onLoadSuccess(VservAd vservAd);

	public abstract void onLoadFailure();
}
