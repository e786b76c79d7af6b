/*
 * Resumes the action an ad interrupted once the ad closes, which is either opening an episode or
 * playing a media item. The constructor used fixes the kind, the target type and the value type.
 * onAdClosed casts both back according to kind and calls the matching open or play method.
 */
package app.callbacks;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;

import app.flix.click.MovieStreamHandler;
import app.flix.click.TvStreamHandler;

public final class MediaAdClosedActionHandler implements OnAdClosed {
    public final int kind;

    public final Object target;
    /**
     * Holds a LatestEpisodes for kind 0 and a Media for kinds 1 to 4; the cast in onAdClosed
     * depends on this.
     */
    public final Object value;

    public MediaAdClosedActionHandler(LatestEpisodesFragment.LatestEpisodesAdapter target, LatestEpisodes value) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    public MediaAdClosedActionHandler(EasyPlexMainPlayer target, Media value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    public MediaAdClosedActionHandler(MovieStreamHandler.MediaPlaybackHolder target, Media value) {
        this.kind = 2;
        this.target = target;
        this.value = value;
    }

    public MediaAdClosedActionHandler(TvStreamHandler target, Media value) {
        this.kind = 3;
        this.target = target;
        this.value = value;
    }

    public MediaAdClosedActionHandler(StreamingetailsActivity target, Media value) {
        this.kind = 4;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAdClosed() {
        switch(this.kind) {
            case 0:
                ((LatestEpisodesFragment.LatestEpisodesAdapter)this.target).openEpisode((LatestEpisodes)this.value);
                return;
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
                Media media = (Media)this.value;
                player.playMedia(media);
                return;
            }
            case 2: {
                MovieStreamHandler.MediaPlaybackHolder holder = (MovieStreamHandler.MediaPlaybackHolder)this.target;
                Media media = (Media)this.value;
                // Kind 2 calls the static MovieStreamHandler.playMedia with the holder's fragment,
                // not a method on the holder.
                MovieStreamHandler.playMedia(holder.fragment, media);
                return;
            }
            case 3:
                ((TvStreamHandler)this.target).playMedia((Media)this.value);
                return;
            // Only kind 4 reaches this branch, and it plays the media through
            // StreamingetailsActivity.playStream.
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity)this.target;
                Media media = (Media)this.value;
                activity.playStream(media);
                return;
            }
        }
    }
}
