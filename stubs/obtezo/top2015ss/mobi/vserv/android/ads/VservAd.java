// Stand-in for the Vserv ad SDK's ad: what a caller's AdLoadCallback is given.
package obtezo.top2015ss.mobi.vserv.android.ads;

public class VservAd {
	/** The zone the ad was asked for. */
	public String a;

	/** Called when the ad's close button is clicked. */
	public interface b {
		void a();
	}
}
