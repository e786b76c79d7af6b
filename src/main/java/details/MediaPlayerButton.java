package details;

import android.app.Dialog;
import android.content.Context;

import com.welririo.flix.data.local.entity.Media;

import clicks.PlayerButton;

/** A player chooser button for a title's resolved link; the in-app choice starts the row's player. */
public abstract class MediaPlayerButton extends PlayerButton {
    public final MediaAdapter.ItemViewHolder holder;
    public final Media media;

    protected MediaPlayerButton(MediaAdapter.ItemViewHolder holder, Media media, String url, Dialog dialog, int player) {
        super(url, dialog, player);
        this.holder = holder;
        this.media = media;
    }

    @Override
    protected Context context() {
        return holder.adapter.context;
    }

    @Override
    protected String title() {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    @Override
    protected void playInApp(String url) {
        holder.startPlayer(media, url, media.getType());
    }
}
