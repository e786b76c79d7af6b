package listing;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid of titles of any type: a tapped title opens the details screen of its type.
 */
public class MediaItemsAdapter {
    public final Context context;

    public MediaItemsAdapter(Context context) {
        this.context = context;
    }

    /** One title. */
    public static class MediaItemHolder extends RecyclerView.ViewHolder {
        public static int counter;
        public final MediaItemsAdapter outer;

        public MediaItemHolder(MediaItemsAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
