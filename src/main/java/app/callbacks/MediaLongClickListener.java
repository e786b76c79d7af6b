/*
 * Long-click handler for MediaListAdapter rows that shows a short toast with the item's name for
 * type 0, or its title for any other type. It matches the name-or-title choice the adapter made
 * when binding.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final MediaListAdapter.MediaListViewHolder holder;
    public final Media media;

    public MediaLongClickListener(MediaListAdapter.MediaListViewHolder mediaListViewHolder, Media media, int type) {
        this.type = type;
        this.holder = mediaListViewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                MediaListAdapter.MediaListViewHolder mediaListViewHolder = this.holder;
                Media media = this.media;
                // Concatenating with "" turns a null name into the text "null" instead of
                // throwing.
                Toast.makeText(mediaListViewHolder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so the view's other long-press
                // handling can still run.
                return false;
            default:
                MediaListAdapter.MediaListViewHolder mediaListViewHolder2 = this.holder;
                Media media2 = this.media;
                Toast.makeText(mediaListViewHolder2.adapter.context, "" + media2.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
