package home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A home row of series: a tapped series opens the series details screen.
 */
public class MediaAdapter {
    public final Context context;

    public MediaAdapter(Context context) {
        this.context = context;
    }

    /** One series. */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public static int counter;
        public final MediaAdapter outer;

        public MediaViewHolder(MediaAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
