/*
 * Handles taps in a media server dialog. Each tap takes an option from the stored list and either
 * plays it, opens it externally or hands it to the adapter's stream player, then hides the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.helpers.ApiClient;
import app.models.MediaOption;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CastDeviceHolder owner;
    public final Dialog dialog;
    public final Media media;
    /**
     * Raw list whose entries are cast to MediaOption on click, so any other entry type throws
     * ClassCastException then.
     */
    public final ArrayList items;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 read the option at position, so position must lie inside items.
                ApiClient.playMedia(owner.parent.fragment.context, ((MediaOption) items.get(position)).link, media, owner.parent.fragment.userSession);
                dialog.hide();
                return;
            case 1:
                ApiClient.openMediaExternally(owner.parent.fragment.context, ((MediaOption) items.get(position)).link, media, owner.parent.fragment.userSession);
                dialog.hide();
                return;
            default:
                // This branch passes the link and server of the first option together with
                // position, so items must hold at least one entry.
                MediaListFragment.MediaListAdapter.playStream(owner.parent, this.media, ((MediaOption) items.get(0)).link, ((MediaOption) items.get(0)).server, position);
                this.dialog.hide();
                return;
        }
    }

    /**
     * This constructor fixes mode 2, which reaches the default stream branch.
     */
    public MediaDialogClickListener(CastDeviceHolder holder, Media media, ArrayList arrayList, int i, Dialog dialog) {
        mode = 2;
        owner = holder;
        this.media = media;
        items = arrayList;
        position = i;
        this.dialog = dialog;
    }

    /**
     * The caller picks the mode here; only 0 and 1 leave the default stream branch.
     */
    public MediaDialogClickListener(CastDeviceHolder holder, ArrayList arrayList, int i, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        owner = holder;
        items = arrayList;
        position = i;
        this.media = media;
        this.dialog = dialog;
    }
}
