package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.History;

import repository.MediaRepository;

/**
 * A home section with the continue-watching row; the row's notice dialog offers to open the
 * settings, and the entry being watched ({@code history}) is written to the local history
 * (HistoryRecordTask). The host sets the fields before the rows are bound.
 */
public class HomeSectionFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    public History history;

    /** One continue-watching row of the fragment {@code outer} (also {@code fragment}). */
    public static class ContinueWatchingHolder extends RecyclerView.ViewHolder {
        public final HomeSectionFragment outer;
        public final HomeSectionFragment fragment;

        public ContinueWatchingHolder(HomeSectionFragment outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.fragment = outer;
        }
    }
}
