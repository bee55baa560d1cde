// Stand-in for the Adflex ad SDK: the events an ad reports.
package vn.adflex.ads;

public interface AdsListener {
	void onAdsLoaded(Ads ads);

	void onAdsOpened(Ads ads);

	void onAdsClosed(Ads ads);

	void onAdsFailedToLoad(Ads ads, ErrorCode errorCode);

	void onLeaveApplication(Ads ads);
}
