/*
 * Two ad kind constants, INTERSTITIAL and OVERLAY, with no other data.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

public enum AdType
{
    INTERSTITIAL,
    OVERLAY;
}
