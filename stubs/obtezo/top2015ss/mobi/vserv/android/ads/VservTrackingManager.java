// Stand-in for the Vserv ad SDK's tracking store.
package obtezo.top2015ss.mobi.vserv.android.ads;

import android.content.SharedPreferences;

public class VservTrackingManager {
	static SharedPreferences a;
}
