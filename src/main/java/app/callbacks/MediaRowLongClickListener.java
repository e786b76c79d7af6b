package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.data.local.entity.Media;

/**
 * A long press on a MediaAdapter row (a series) shows its name, or its title when it has none, as
 * a short toast. The press is not consumed.
 */
public final class MediaRowLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaRowLongClickListener(MediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(holder.adapter.context, "" + media.getDisplayName(), Toast.LENGTH_SHORT)
                .show();
        return false;
    }
}
