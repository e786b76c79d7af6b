package details;

import android.app.Dialog;

import app.flix.click.PlayerChooser;
import com.welririo.flix.data.local.entity.Media;

import app.clicks.LinkButton;

/** A player chooser button for a title's resolved link; the in-app choice starts the row's player. */
public abstract class MediaPlayerButton extends LinkButton {

    protected MediaPlayerButton(MediaAdapter.ItemViewHolder holder, Media media, String url, Dialog dialog, int player) {
        super(holder.adapter.context, url, () -> PlayerChooser.title(media), dialog,
                player, link -> holder.startPlayer(media, link, media.getType()));
    }
}
