package details;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;

/** A button of the player chooser that StreamClickListener kind 16 shows for a resolved link (player 0 is MX Player, 1 Web Video Caster). */
public class StreamChoiceListener extends MediaPlayerButton {

    public StreamChoiceListener(MediaAdapter.ItemViewHolder.StreamResolverCallback callback, ArrayList links, int index, Media media, Dialog dialog, int player) {
        super(callback.holder, media, ((ResolvedLink) links.get(index)).url, dialog, player + 1);
    }

    /** The in-app player button. */
    public StreamChoiceListener(MediaAdapter.ItemViewHolder.StreamResolverCallback callback, Media media, ArrayList links, int index, Dialog dialog) {
        super(callback.holder, media, ((ResolvedLink) links.get(index)).url, dialog, IN_APP);
    }
}
