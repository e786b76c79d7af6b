package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import prefs.AnimeHolder;
import repository.MediaRepository;
import utils.Tools;

/**
 * A home section with the continue-watching row; the row's notice dialog offers to open the
 * settings, and the entry being watched ({@code history}) is written to the local history
 * (HistoryRecordTask). A row's episode plays after its ad or its rewarded ad. The host sets the
 * fields before the rows are bound.
 */
public class HomeSectionFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    public History history;
    /** The settings manager. */
    public AnimeHolder userSession;

    /** One continue-watching row of the fragment {@code outer} (also {@code fragment}). */
    public static class ContinueWatchingHolder extends RecyclerView.ViewHolder {
        public static int classInit;
        public final HomeSectionFragment outer;
        public final HomeSectionFragment fragment;

        public ContinueWatchingHolder(HomeSectionFragment outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.fragment = outer;
        }

        /** Plays the episode of a series at its row {@code position}. */
        public void openSerieEpisode(LatestEpisodes episode, int position) {
            openEpisode(episode);
        }

        /** Plays the episode (or movie) in the in-app player. */
        public void openEpisode(LatestEpisodes episode) {
            Tools.playEpisode(fragment.context, episode, episode.getLink());
        }

        /** The rewarded ad was watched to its end: the series episode plays. */
        public void onEpisodeRewarded(LatestEpisodes episode, int position) {
            openSerieEpisode(episode, position);
        }

        /** The rewarded ad was watched to its end: the movie plays. */
        public void onMovieRewarded(LatestEpisodes episode) {
            openEpisode(episode);
        }
    }
}
