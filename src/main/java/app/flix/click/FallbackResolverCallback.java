package app.flix.click;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import resolvers.LinkResolver;
import streaming.PlaybackFallbackAdapter;
import streams.StreamSource;
import util.AdUtils;

/**
 * Receives the stream url resolved for a source chosen in the player's fallback server list, and
 * switches playback to it. A failed resolve shows the no-stream notice.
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
        holder.outer.mediaModel = player.getPlayerController().withSource(url, source.getServer());
        player.playMediaModel(holder.outer.mediaModel);
        holder.outer.player.setStreamSwitched(true);
    }

    @Override
    public void onError(Throwable error) {
        AdUtils.showNoStream(holder.outer.context);
    }
}
