/*
 * Toasts a pinned media item's name or title on a long click, using the context of the holder's
 * outer adapter. Actions 0 and 1 both show the name; any other value shows the title.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

/**
 * Click Listeners
 **/
public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
    public final int action;
    public final PinnedMediaAdapter.PinnedMediaViewHolder holder;
    public final Media media;

    public MediaNameLongClickListener2(PinnedMediaAdapter.PinnedMediaViewHolder hold,
                                       Media media, int action) {
        this.action = action;
        this.holder = hold;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {

        // Assigned once, in whichever branch runs.
        final Toast show;

        switch (action) {
            case 0:

                // Appending "" makes a null name show as the text "null".
                show = Toast.
                        makeText(holder.outer.context, media.getName() + "", Toast.LENGTH_SHORT);
                show.show();

                break;
            case 1:

                show = Toast.
                        makeText(holder.outer.context, media.getName() + "", Toast.LENGTH_SHORT);
                show.show();

                break;

            default:

                show = Toast.
                        makeText(holder.outer.context, media.getTitle() + "", Toast.LENGTH_SHORT);

                show.show();

                break;

        }

        // Returning false does not consume the long click.
        return false;

    }

}
