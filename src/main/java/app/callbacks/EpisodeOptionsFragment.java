package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.AnimeHolder;
import repository.MediaRepository;

/**
 * An episodes list: a tapped episode (after its ad, or once its rewarded ad was watched) is
 * fetched with its details and opens in the episode details screen (LatestEpisodesCallback). The
 * host sets the fields before the rows are bound.
 */
public class EpisodeOptionsFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    /** The settings manager. */
    public AnimeHolder options;

    /** The episodes list of the fragment {@code outer} (also {@code fragment}). */
    public static class EpisodeOptionsAdapter {
        public static int classInit;
        public static final int VIEW_TYPE = 0;
        public final EpisodeOptionsFragment outer;
        public final EpisodeOptionsFragment fragment;

        public EpisodeOptionsAdapter(EpisodeOptionsFragment outer) {
            this.outer = outer;
            this.fragment = outer;
        }

        /** Opens the episode at {@code position}: its details are fetched, then shown. */
        public void selectEpisode(LatestEpisodes episode, int position) {
            outer.repository.getEpisodeDetails(String.valueOf(episode.getEpisodeId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LatestEpisodesCallback(this));
        }

        /** The rewarded ad was watched to its end: the episode opens. */
        public void onEpisodeRewarded(LatestEpisodes episode, int position) {
            selectEpisode(episode, position);
        }
    }
}
