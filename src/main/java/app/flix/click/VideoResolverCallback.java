package app.flix.click;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import resolvers.LinkResolver;
import streaming.PlaybackNavAdapter;
import streams.StreamSource;

/**
 * Receives the stream url resolved for a source chosen in the player's server list, and switches
 * playback to it with the current title's metadata and state. A failed resolve offers the
 * player's retry list.
 */
public class VideoResolverCallback implements LinkResolver.Listener {
    public final PlaybackNavAdapter.PlaybackNavHolder holder;
    public final StreamSource source;

    public VideoResolverCallback(PlaybackNavAdapter.PlaybackNavHolder holder, StreamSource source) {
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
        holder.outer.player.showRetry(source);
    }
}
