/*
 * Binds each channel row so that a tap hands the inherited play a runnable that opens the server
 * chooser. A chosen server is either resolved first through a LinkResolver or passed straight to
 * StreamClickListener along with the current cast session. The row holders keep the adapter for
 * its context. Click listeners and resolver callbacks use the holders' methods to play a link:
 * open an embed page, cast, show the player chooser or start a player.
 */
package details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.StreamClickListener;
import app.flix.click.PlayerChooser;
import app.player.PlayerRows;
import clicks.RowLinksCallback;
import links.ResolvedLink;
import prefs.AnimeHolder;
import resolvers.LinkResolver;
import streams.StreamSource;
import utils.Tools;

/**
 * The live-channel rows of the player's "more like this" list: a tapped channel (a premium one
 * only for a subscriber) lists its servers; the chosen one plays through StreamClickListener kind
 * 12, or, on a supported host, is first resolved to its qualities (kind 16).
 */
public class MediaAdapter extends PlayerRows<Media, MediaAdapter.ItemViewHolder> {

    public final Context context;
    public final AnimeHolder settingsManager;

    public MediaAdapter(Context context, AnimeHolder settingsManager, List<Media> channels) {
        super(channels, true);
        this.context = context;
        this.settingsManager = settingsManager;
    }

    @Override
    protected ItemViewHolder holder(View row) {
        return new ItemViewHolder(this, row);
    }

    @Override
    protected void bind(ItemViewHolder holder, Media media) {
        // The click listener is set again on every bind, so a recycled row always acts on the
        // media it currently shows.
        holder.itemView.setOnClickListener(v -> play(context, media, null, null, () -> PlayerChooser.chooseServer(context,
                media, (dialog, i) -> {
                    // i is the chooser's tapped position, used as an index into the channel's
                    // stream sources.
                    StreamSource source = media.getStreamSources().get(i);
                    // Resolution happens only when getSupportedHosts() is 1 and getKind() is
                    // anything but 1; all other sources skip it.
                    if (source.getSupportedHosts() == 1 && source.getKind() != 1) {
                        LinkResolver resolver = new LinkResolver(context);
                        // Set before resolve is called, so the resolved qualities come back to
                        // this row's holder and channel.
                        resolver.callback = new ItemViewHolder.StreamResolverCallback(holder, media);
                        resolver.resolve(source.getUrl());
                    } else {
                        // Receives the same dialog and index the chooser passed, together with the
                        // current cast session.
                        new StreamClickListener(holder, media, Tools.castSession(context)).onClick(dialog, i);
                    }
                })));
    }

    /** One row's play actions. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives the holder the adapter's context, which the play actions and resolver callbacks
         * here read.
         */
        public final MediaAdapter adapter;

        public ItemViewHolder(MediaAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        public void openEmbed(String url) {
            // The URL reaches EmbedActivity under the "link" extra.
            adapter.context.startActivity(new Intent(adapter.context, EmbedActivity.class).putExtra("link", url));
        }

        public void castMediaStream(Media media, String url) {
            Tools.castMedia(Tools.castSession(adapter.context), media, url);
        }

        public void startCast(Media media, String url) {
            castMediaStream(media, url);
        }

        public void showPlayerChooser(Media media, String url, int quality, StreamSource source) {
            // The runnable given to the chooser plays url at the given quality through
            // Tools.playMedia.
            PlayerChooser.showChooser(adapter.context, media, url, () -> Tools.playMedia(adapter.context, media, url, quality));
        }

        public void startPlayer(Media media, String url, String type) {
            // The player type comes from the caller; null fills the third argument of params.
            PlayerChooser.startPlayer(adapter.context, PlayerChooser.params(media, url, null, type));
        }

        public void startStreamPlayer(Media media, String url, String type) {
            startPlayer(media, url, type);
        }

        /** The qualities of a title's host link, played with the player chooser's usual buttons (kind 14). */
        public static class PlayResolverCallback extends RowLinksCallback<ItemViewHolder, Media> {

            public PlayResolverCallback(ItemViewHolder holder, Media media) {
                // Takes its context from the holder's adapter, like the other row callbacks.
                super(holder.adapter.context, holder, media);
            }

            @Override
            protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
                return new StreamClickListener(this, item, links);
            }
        }

        /** The qualities of a live channel's host link (kind 16). */
        public static class StreamResolverCallback extends RowLinksCallback<ItemViewHolder, Media> {

            public StreamResolverCallback(ItemViewHolder holder, Media media) {
                super(holder.adapter.context, holder, media);
            }

            @Override
            protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
                return new StreamClickListener(this, item, links);
            }
        }
    }
}
