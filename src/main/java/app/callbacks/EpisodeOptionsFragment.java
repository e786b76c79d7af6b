package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import repository.MediaRepository;

/**
 * An episodes list: a tapped episode is fetched with its details and opens in the episode details
 * screen (LatestEpisodesCallback). The host sets the fields before the rows are bound.
 */
public class EpisodeOptionsFragment extends Fragment {

    public Context context;
    public MediaRepository repository;

    /** The episodes list of the fragment {@code outer}. */
    public static class EpisodeOptionsAdapter {
        public final EpisodeOptionsFragment outer;

        public EpisodeOptionsAdapter(EpisodeOptionsFragment outer) {
            this.outer = outer;
        }
    }
}
