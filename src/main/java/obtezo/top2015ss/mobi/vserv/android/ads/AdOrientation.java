/*
 * Two orientation constants, PORTRAIT and LANDSCAPE, with no other data.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

public enum AdOrientation
{
    PORTRAIT,
    LANDSCAPE;
}
