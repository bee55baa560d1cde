// Stand-in for the Adflex ad SDK: what its listener's events are about.
package vn.adflex.ads;

public interface Ads {
}
