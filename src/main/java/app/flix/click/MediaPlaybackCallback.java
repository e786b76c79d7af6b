package app.flix.click;

import android.content.Context;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import streaming.MediaPlaybackAdapter;
import streams.StreamSource;
import util.AdUtils;

/**
 * Plays the title a MediaPlaybackAdapter row fetched: opens the player on its first server (a
 * title without one shows the no-stream notice). A failed fetch shows the unavailable notice.
 */
public class MediaPlaybackCallback extends DetailsOpenObserver {
    private final Context context;

    public MediaPlaybackCallback(MediaPlaybackAdapter.MediaPlaybackHolder holder) {
        super(holder.outer.context, EasyPlexMainPlayer.class);
        this.context = holder.outer.context;
    }

    @Override
    public void onNext(Object item) {
        Media media = (Media) item;
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            AdUtils.showNoStream(context);
            return;
        }
        StreamSource first = media.getVideos().get(0);
        PlayerChooser.startPlayer(context, PlayerChooser.params(media, first.getLink(), first.getServer(), media.getType()));
    }
}
