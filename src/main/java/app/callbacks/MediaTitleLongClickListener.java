/*
 * Long-click handler for TopMediaAdapter rows that shows a short toast with the item's title for
 * type 0, or its name for any other type. This is the reverse mapping of MediaLongClickListener,
 * so type values mean different things in the two classes.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

public final class MediaTitleLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final TopMediaAdapter.TopMediaViewHolder holder;
    public final Media media;

    public MediaTitleLongClickListener(TopMediaAdapter.TopMediaViewHolder topMediaViewHolder, Media media, int type) {
        this.type = type;
        this.holder = topMediaViewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                TopMediaAdapter.TopMediaViewHolder topMediaViewHolder = this.holder;
                Media media = this.media;
                // The "" prefix turns a null title into the text "null" instead of throwing.
                Toast.makeText(topMediaViewHolder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                // false leaves the long press unconsumed, so other long-press handling on the view
                // still runs.
                return false;
            default:
                TopMediaAdapter.TopMediaViewHolder topMediaViewHolder2 = this.holder;
                Media media2 = this.media;
                Toast.makeText(topMediaViewHolder2.adapter.context, "" + media2.getName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
