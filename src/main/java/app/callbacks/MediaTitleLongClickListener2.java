/*
 * Long-press handler for rows of MediaListAdapter2 that reads the text from the media object at
 * press time and shows it through the adapter's context.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

/**
 * A long-press shows the name for variant 0 (named items) and the title for any other variant,
 * as a short toast.
 */
public final class MediaTitleLongClickListener2 implements View.OnLongClickListener {
    public final int variant;
    public final MediaListAdapter2.MediaViewHolder holder;
    public final Media media;

    public MediaTitleLongClickListener2(MediaListAdapter2.MediaViewHolder viewHolder, Media media, int variant) {
        this.variant = variant;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The "" + prefix turns a null name or title into the text "null" rather than throwing.
        switch (this.variant) {
            case 0:
                Toast.makeText(
                        holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT
                ).show();
                return false;
            default:
                Toast.makeText(
                        holder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT
                ).show();
                // Both branches return false, so the long-press is reported as not consumed either
                // way.
                return false;
        }
    }
}
