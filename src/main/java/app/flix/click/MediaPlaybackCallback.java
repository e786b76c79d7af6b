package app.flix.click;

import app.callbacks.AdErrorLogger;
import app.callbacks.AdLoadedLogger;
import app.callbacks.AdOpenedLogger;
import app.callbacks.MediaAdClosedActionHandler;
import app.player.PlayerRows;
import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import streaming.MediaPlaybackAdapter;

/**
 * Plays the title a MediaPlaybackAdapter row fetched in the player it is listed in, on its first
 * server, after Appnext's ad where the settings say (MediaAdClosedActionHandler kind 1). A failed
 * fetch shows the unavailable notice.
 */
public class MediaPlaybackCallback extends DetailsOpenObserver {
    private final EasyPlexMainPlayer player;

    public MediaPlaybackCallback(MediaPlaybackAdapter.MediaPlaybackHolder holder) {
        super(holder.outer.context, EasyPlexMainPlayer.class);
        this.player = (EasyPlexMainPlayer) holder.outer.context;
    }

    @Override
    public void onNext(Object item) {
        PlayerRows.afterAd(player, new MediaAdClosedActionHandler(player, (Media) item),
                AdLoadedLogger.SECOND, AdOpenedLogger.SECOND, AdErrorLogger.SECOND);
    }
}
