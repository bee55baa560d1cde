/*
 * Callback given to the ad dialog built in E. When the manager's ad view has a video player, it
 * records a non-zero playback position in OrmmaPlayer.duration_played, then sends the video
 * information and releases the player.
 */
package obtezo.top2015ss.mobi.vserv.android.ads;

import obtezo.top2015ss.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

final class F implements VservAd.b {
    private E a;

    F(E callback)
    {
        super();
        a = callback;
    }

    public final void a()
    {
        if(a.a.n.adComponentView != null && a.a.n.adComponentView.videoPlayer != null)
        {
            if(a.a.n.adComponentView.videoPlayer.getCurrentPosition() != 0)
                OrmmaPlayer.duration_played.add(String.valueOf(a.a.n.adComponentView.videoPlayer.getCurrentPosition()));
            a.a.n.adComponentView.videoPlayer.sendVideoInformationToServer();
            a.a.n.adComponentView.videoPlayer.releasePlayer();
        }
    }
}
