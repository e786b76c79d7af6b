package details;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;

/** A button of the player chooser that StreamClickListener kind 15 shows for a resolved link. */
public class SourceChoiceListener extends MediaPlayerButton {

    public SourceChoiceListener(SourceResolverCallback callback, ArrayList links, int index, Media media, Dialog dialog, int player) {
        super(callback.holder, media, ((ResolvedLink) links.get(index)).url, dialog, player);
    }

    /** The in-app player button. */
    public SourceChoiceListener(SourceResolverCallback callback, Media media, ArrayList links, int index, Dialog dialog) {
        super(callback.holder, media, ((ResolvedLink) links.get(index)).url, dialog, IN_APP);
    }
}
