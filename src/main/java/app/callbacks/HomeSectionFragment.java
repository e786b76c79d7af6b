package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A home section with the continue-watching row; the row's notice dialog offers to open the
 * settings. The host sets the context before the rows are bound.
 */
public class HomeSectionFragment extends Fragment {

    public Context context;

    /** One continue-watching row of the fragment {@code outer}. */
    public static class ContinueWatchingHolder extends RecyclerView.ViewHolder {
        public final HomeSectionFragment outer;

        public ContinueWatchingHolder(HomeSectionFragment outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
