package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.PlayerRows;
import resolvers.LinkResolver;
import streams.StreamSource;
import utils.Tools;

/**
 * The player's server list of a live channel: a tapped source plays in the player, a long-pressed
 * one is offered for download; a source on a supported host is first resolved to its qualities,
 * the chosen one going to StreamClickListener kind 6 (play) or 7 (download).
 */
public final class StreamingAdapter extends PlayerRows<StreamSource, StreamingAdapter.ViewHolder> {

    private final EasyPlexMainPlayer player;

    public StreamingAdapter(EasyPlexMainPlayer player, List<StreamSource> sources) {
        super(sources, false);
        this.player = player;
    }

    @Override
    protected ViewHolder holder(View row) {
        return new ViewHolder(player, row);
    }

    @Override
    protected void bind(ViewHolder holder, StreamSource stream) {
        holder.itemView.setOnClickListener(v -> {
            if (stream.getSupportedHosts() == 1) {
                holder.resolve(stream, new StreamingResolveCallback(holder, stream));
            } else {
                ViewHolder.playStream(holder, stream, stream.getLink());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (stream.getSupportedHosts() == 1) {
                holder.resolve(stream, new StreamingDownloadCallback(holder, stream));
            } else {
                holder.download(stream, stream.getLink());
            }
            return true;
        });
    }

    /** The play and download actions of a source of the list. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Context context;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        /** Plays {@code url}, the source's link or one of its qualities, in the player. */
        public static void playStream(ViewHolder holder, StreamSource stream, String url) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.context;
            player.playMediaModel(player.getPlayerController().withSource(url, stream.getServer()));
        }

        public void download(StreamSource stream, String url) {
            Tools.download(context, url, stream.getServer());
        }

        /** Resolves the source's host link; its qualities go to {@code callback}. */
        void resolve(StreamSource stream, LinkResolver.Callback callback) {
            LinkResolver resolver = new LinkResolver(context);
            resolver.callback = callback;
            resolver.resolve(stream.getLink());
        }
    }
}
