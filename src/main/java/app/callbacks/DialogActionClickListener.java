/*
 * Handles a click on one player choice in a dialog for a media item. The action code picks how the
 * video at index in the media's video list is opened: through the stream source, an external
 * player, an alternative player, or the adapter's startStream. Each branch hides the dialog after
 * the call.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;

import util.ApiClient;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListFragment.MediaListAdapter holder;
    public final Media media;
    /**
     * Read again in each branch on click, not when the listener is built.
     */
    public final int index;
    public final Dialog dialog;

    public DialogActionClickListener(MediaListFragment.MediaListAdapter holder,
                                     Media media,
                                     int index, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // index must be valid for getVideos().
                ApiClient.openStreamSource(holder.outer.context,
                        media.getVideos().get(index).getLink(),
                        media, media.getVideos().get(index));
                // hide() keeps the dialog rather than dismissing it, here and in every branch
                // below.
                dialog.hide();
                break;
            case 1:
                // The player calls also take the adapter's settings manager, unlike the stream
                // source call.
                ApiClient.openExternalPlayer(holder.outer.context,
                        media.getVideos().get(index).getLink(),
                        media, holder.outer.settingsManager);
                dialog.hide();
                break;
            case 2:
                ApiClient.openAlternativePlayer(holder.outer.context,
                        media.getVideos().get(index).getLink(),
                        media, holder.outer.settingsManager);
                dialog.hide();
                break;
            default:
                holder.startStream(media, index,
                        media.getVideos().get(index).getLink());
                dialog.hide();
        }

    }
}
