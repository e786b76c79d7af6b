/*
 * Handles the two buttons of a single-option media dialog: mode 0 plays the first option's link in
 * the app and any other mode opens it externally, then the dialog is hidden.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.helpers.ApiClient;
import app.models.MediaOption;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CastDeviceHolder owner;
    public final Dialog dialog;
    public final Media media;
    /**
     * Only entry 0 is read, so the list needs at least one MediaOption.
     */
    public final ArrayList items;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ApiClient.playMedia(owner.parent.fragment.context, ((MediaOption) items.get(0)).link, media, owner.parent.fragment.userSession);
                dialog.hide();
                return;
            default:
                ApiClient.openMediaExternally(owner.parent.fragment.context, ((MediaOption) items.get(0)).link, media, owner.parent.fragment.userSession);
                dialog.hide();
                return;
        }
    }

    /**
     * The mode comes last here, unlike the order used by MediaDialogClickListener.
     */
    public MediaOptionClickListener(CastDeviceHolder holder, ArrayList arrayList, Media media, Dialog dialog, int i) {
        mode = i;
        owner = holder;
        items = arrayList;
        this.media = media;
        this.dialog = dialog;
    }
}
