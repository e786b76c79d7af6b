/*
 * Shows a grid media item's name or title in a short toast on a long click, using the context of
 * the holder's adapter. Action 0, which MediaGridAdapter gives named items, picks the name; any
 * other value picks the title.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

/**
 * Click Listeners
 **/
public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final int action;
    public final MediaGridAdapter.GridViewHolder holder;
    public final Media media;

    public MediaLongClickListener2(MediaGridAdapter.GridViewHolder hold, Media media, int action) {
        this.action = action;
        holder = hold;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0:
                showName(view);
                break;
            default:
                showTitle(view);
                break;
        }
        // Returning false leaves the long click unconsumed.
        return false;

    }

    private void showName(View view) {
        // Appending "" turns a null name into the text "null".
        final Toast show = Toast.
                makeText(holder.outer.context, media.getName() + "", Toast.LENGTH_SHORT);

        show.show();

    }

    private void showTitle(View view) {
        final Toast show = Toast.
                makeText(holder.outer.context, media.getTitle() + "", Toast.LENGTH_SHORT);

        show.show();

    }
}
