// Stand-in for the Vserv ad SDK's video player (no network): the video information is logged
// where the SDK would send it.
package obtezo.top2015ss.mobi.vserv.org.ormma.controller.util;

import android.content.Context;
import android.util.Log;
import android.widget.VideoView;

import java.util.ArrayList;

public class OrmmaPlayer extends VideoView {
	public static ArrayList<String> duration_played = new ArrayList<String>();

	public OrmmaPlayer(Context context) {
		super(context);
	}

	public void sendVideoInformationToServer() {
		Log.i("Vserv", "video played: " + duration_played);
	}

	public void releasePlayer() {
		stopPlayback();
	}
}
