// Stand-in for the Adflex ad SDK (no network): a request carries nothing that the stand-in uses.
package vn.adflex.ads;

public class AdsRequest {
}
