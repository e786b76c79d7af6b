package clicks;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.Media;

import details.MediaAdapter;
import details.MediaPlayerButton;

/** The VLC button of the player chooser that StreamClickListener kind 16 shows for a resolved link. */
public class VlcClickListener extends MediaPlayerButton {

    public VlcClickListener(MediaAdapter.ItemViewHolder.StreamResolverCallback callback, Media media, int index, Dialog dialog) {
        super(callback.holder, media, callback.links.get(index).url, dialog, 0);
    }
}
