package app.flix.click;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import controllers.PlayerController;
import models.PlaybackParams;
import resolvers.LinkResolver;
import streaming.PlaybackFallbackAdapter;
import streams.StreamSource;
import util.AdUtils;

/**
 * Receives the stream url resolved for a source chosen in the player's fallback server list, and
 * switches playback to it, keeping the title, its art and the episode. A failed resolve shows the
 * no-stream notice.
 */
public class FallbackResolverCallback implements LinkResolver.Listener {
    public final PlaybackFallbackAdapter.PlaybackFallbackHolder holder;
    public final StreamSource source;

    public FallbackResolverCallback(PlaybackFallbackAdapter.PlaybackFallbackHolder holder,
                                    StreamSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onResolved(String url) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.outer.context;
        PlayerController c = player.getPlayerController();
        holder.outer.mediaModel = PlaybackParams.create(c.getMediaId(), null, source.getServer(), c.getMediaType(),
                c.getMediaTitle(), url, c.getBackdropPath(), null, c.getEpisodeNumber(), c.getSeasonNumber(), null, null,
                c.getEpisodeName(), null, null, null, null, null, null, null, c.getPosterPath(), 0, 0, c.getMediaGenre(),
                null, 0f);
        player.playMediaModel(holder.outer.mediaModel);
        holder.outer.player.setStreamSwitched(true);
    }

    @Override
    public void onError(Throwable error) {
        AdUtils.showNoStream(holder.outer.context);
    }
}
