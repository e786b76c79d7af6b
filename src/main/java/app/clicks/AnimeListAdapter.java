package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An anime row list: a tapped row opens the anime details screen.
 */
public class AnimeListAdapter {
    public final Context context;

    public AnimeListAdapter(Context context) {
        this.context = context;
    }

    /** One anime row. */
    public static class AnimeItemHolder extends RecyclerView.ViewHolder {
        public final AnimeListAdapter outer;

        public AnimeItemHolder(AnimeListAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
