package picker;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import media.ContentLoader;

/**
 * Hands the quality picked in the link dialog to the dialog's LinkDialogCallback. keys and
 * videoIds are index-aligned with the dialog's items; context, items and viewHolder are the
 * callback's own, passed along by the dialog.
 */
public final class LinkChoiceListener implements DialogInterface.OnClickListener {

    private final LinkDialogCallback callback;
    private final CharSequence[] keys;
    private final CharSequence[] videoIds;

    public LinkChoiceListener(LinkDialogCallback callback, Context context, CharSequence[] keys,
                              CharSequence[] videoIds, ArrayList<?> items,
                              ContentLoader.MediaOptionsViewHolder viewHolder) {
        this.callback = callback;
        this.keys = keys;
        this.videoIds = videoIds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.onLinkChosen(videoIds[which].toString(), keys[which].toString());
    }
}
