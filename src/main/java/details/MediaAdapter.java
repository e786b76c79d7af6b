package details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import app.flix.click.PlayerChooser;
import clicks.RowLinksCallback;
import links.ResolvedLink;
import prefs.AnimeHolder;
import streams.StreamSource;
import utils.Tools;

/**
 * A list of titles whose rows play a title through its server choice (StreamClickListener kind
 * 12) and, for a link on a supported host, its quality choice (kinds 13-16).
 */
public class MediaAdapter {

    public final Context context;
    public final AnimeHolder settingsManager;

    public MediaAdapter(Context context, AnimeHolder settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** One row's play actions. */
    public static class ItemViewHolder {
        public static int viewType;

        public final MediaAdapter adapter;

        public ItemViewHolder(MediaAdapter adapter) {
            this.adapter = adapter;
        }

        public void openEmbed(String url) {
            adapter.context.startActivity(new Intent(adapter.context, EmbedActivity.class).putExtra("link", url));
        }

        public void castMediaStream(Media media, String url) {
            Tools.castMedia(Tools.castSession(adapter.context), media, url);
        }

        public void startCast(Media media, String url) {
            castMediaStream(media, url);
        }

        public void showPlayerChooser(Media media, String url, int quality, StreamSource source) {
            PlayerChooser.showChooser(adapter.context, media, url, () -> Tools.playMedia(adapter.context, media, url, quality));
        }

        public void startPlayer(Media media, String url, String type) {
            PlayerChooser.startPlayer(adapter.context, PlayerChooser.params(media, url, null, type));
        }

        public void startStreamPlayer(Media media, String url, String type) {
            startPlayer(media, url, type);
        }

        /** The qualities of a title's host link, played with the player chooser's usual buttons (kind 14). */
        public static class PlayResolverCallback extends RowLinksCallback<ItemViewHolder, Media> {

            public PlayResolverCallback(ItemViewHolder holder, Media media) {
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
