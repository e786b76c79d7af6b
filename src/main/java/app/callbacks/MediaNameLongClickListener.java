/*
 * Long-press handler that shows the media's display name as a short toast, using the poster
 * adapter's context.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

public class MediaNameLongClickListener implements View.OnLongClickListener {

    public final PosterAdapter holder;
    public final com.welririo.flix.data.local.entity.Media media;



    public MediaNameLongClickListener(PosterAdapter holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(
                holder.context, "" + media.getDisplayName(), Toast.LENGTH_SHORT
        ).show();
        // Returning false reports the long-press as not consumed.
        return false;
    }

}
