/*
 * Runs deferred work when an Appnext ad is closed, for one of two call sites chosen by which
 * constructor built it. The episode constructor sets kind 0, and onAdClosed then calls
 * selectEpisode on the adapter with the stored episode and position. The player constructor sets
 * kind 1, and onAdClosed then plays the stored media through cast or local playback, chosen by the
 * content fragment's display mode.
 */
package app.callbacks;

import app.callbacks.EpisodeOptionsFragment.EpisodeOptionsAdapter;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClosed;
import media.CastMediaHolder;
import content.ContentFragment;

public final class AdClosedHandler implements OnAdClosed {
    /**
     * 0 for the episode-adapter constructor and 1 for the player constructor; onAdClosed switches
     * on it to know how to cast target and payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    public AdClosedHandler(EpisodeOptionsAdapter episodeOptionsAdapterHolder, LatestEpisodes serie, int adapterPosition) {
        this.kind = 0;
        this.target = episodeOptionsAdapterHolder;
        this.payload = serie;
        this.position = adapterPosition;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                EpisodeOptionsAdapter episodeOptionsAdapterHolder = (EpisodeOptionsAdapter) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.payload;
                episodeOptionsAdapterHolder.selectEpisode(episode, this.position);
                return;
            // Any kind other than 0 takes the player path, so target must be an EasyPlexMainPlayer
            // and payload a CastMediaHolder, or the casts throw ClassCastException.
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                CastMediaHolder media = (CastMediaHolder) this.payload;
                int position = this.position;
                // Display mode "1" picks cast playback and any other string plays locally; a null
                // mode throws NullPointerException.
                if (((ContentFragment) easyPlexMainPlayer.getContentFragment()).getDisplayMode().equals("1")) {
                    easyPlexMainPlayer.playCastMedia(media, position);
                } else {
                    easyPlexMainPlayer.playLocalMedia(media, position);
                }
        }
    }

    public AdClosedHandler(EasyPlexMainPlayer easyPlexMainPlayer, CastMediaHolder castMediaHolderHolder, int position) {
        this.kind = 1;
        this.target = easyPlexMainPlayer;
        this.payload = castMediaHolderHolder;
        this.position = position;
    }
}
