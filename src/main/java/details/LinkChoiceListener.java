package details;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;

/** A button of the player chooser that StreamClickListener kind 13 shows for a resolved link. */
public class LinkChoiceListener extends MediaPlayerButton {

    public LinkChoiceListener(LinkResolverCallback callback, ArrayList links, int index, Media media, Dialog dialog, int player) {
        super(callback.holder, media, ((ResolvedLink) links.get(index)).url, dialog, player);
    }

    /** The in-app player button. */
    public LinkChoiceListener(LinkResolverCallback callback, Media media, ArrayList links, int index, Dialog dialog) {
        super(callback.holder, media, ((ResolvedLink) links.get(index)).url, dialog, IN_APP);
    }
}
