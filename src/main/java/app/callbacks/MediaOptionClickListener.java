package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.helpers.ApiClient;
import app.models.MediaOption;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Dialog action that always uses the first option in items. Mode 0 plays its link in the app, and
 * any other mode opens it externally. items must hold at least one MediaOption, or get(0) throws.
 * Afterwards the dialog is hidden, not dismissed.
 */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CastDeviceHolder owner;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList items;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CastDeviceHolder holder = owner;
                ArrayList arrayList = items;
                Media media = this.media;
                Dialog dialog = this.dialog;
                ApiClient.playMedia(holder.parent.fragment.context, ((MediaOption) arrayList.get(0)).link, media, holder.parent.fragment.userSession);
                dialog.hide();
                return;
            default:
                CastDeviceHolder holder2 = owner;
                ArrayList arrayList2 = items;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;
                ApiClient.openMediaExternally(holder2.parent.fragment.context, ((MediaOption) arrayList2.get(0)).link, media2, holder2.parent.fragment.userSession);
                dialog2.hide();
                return;
        }
    }

    public MediaOptionClickListener(CastDeviceHolder holder, ArrayList arrayList, Media media, Dialog dialog, int i) {
        mode = i;
        owner = holder;
        items = arrayList;
        this.media = media;
        this.dialog = dialog;
    }
}
