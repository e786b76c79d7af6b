package media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the playable links of a title for its media-options list.
 */
public final class ContentLoader {

    private ContentLoader() {
    }

    /** A row of the media-options list, the one whose links are being picked. */
    public static class MediaOptionsViewHolder extends RecyclerView.ViewHolder {

        public MediaOptionsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
