/*
 * Handles a tap on one entry of a media-options dialog. The entry at position in items is read as
 * a MediaOption, and its url is passed to ApiClient with the item and the owning adapter's context
 * and settings. The dialog is then hidden, and idx, fixed at construction, picks which ApiClient
 * call runs.
 */
package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;

import sources.CastItemHolder;
import option.MediaOption;
import app.util.ApiClient;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {

    public final int idx;
    public final EpisodeAdapter.EpisodeViewHolder.MediaOptionsViewHolder owner;
    public final ArrayList items;
    public final int position;
    public final CastItemHolder item;
    public final Dialog dialog;

    public DialogOptionClickListener(EpisodeAdapter.EpisodeViewHolder.MediaOptionsViewHolder owner, ArrayList items, int position, CastItemHolder item, Dialog dialog, int idx) {
        this.idx = idx;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // idx 0 calls playInApp, 1 calls playExternally, and any other value calls castStream.
        if(this.idx == 0)
        {
            // items must hold a MediaOption at position, or the cast throws ClassCastException
            // before the dialog is hidden.
            ApiClient.playInApp(owner.parent.outer.context, ((MediaOption) items.get(position)).url,item,owner.parent.outer.settingsManager);
            // hide() only makes the dialog invisible; the Dialog object itself is not dismissed.
            dialog.hide();
        }
        else if(this.idx == 1)
        {
            ApiClient.playExternally(owner.parent.outer.context, ((MediaOption) items.get(position)).url,item,owner.parent.outer.settingsManager);
            dialog.hide();
        }
        else
        {
            ApiClient.castStream(owner.parent.outer.context, ((MediaOption) items.get(position)).url,item,owner.parent.outer.settingsManager);
            dialog.hide();

        }

    }
}
