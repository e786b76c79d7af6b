package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import repository.MediaRepository;

/**
 * The latest anime episodes list: a tapped episode is fetched with its streams and opens in the
 * anime details screen (AnimeOpenObserver2). The host sets the fields before the rows are bound.
 */
public class LatestEpisodesFragment extends Fragment {

    public Context context;
    public MediaRepository repository;

    /** The episodes list; its dialogs and rows reach the fragment as {@code fragment}/{@code outer}. */
    public static class LatestEpisodesAdapter {
        public static int REQUEST_CODE;
        public final LatestEpisodesFragment fragment;
        public final LatestEpisodesFragment outer;

        public LatestEpisodesAdapter(LatestEpisodesFragment fragment) {
            this.fragment = fragment;
            this.outer = fragment;
        }

        /** Plays {@code episode} in the in-app player (extra "movie"). */
        public void playEpisode(LatestEpisodes episode) {
            Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("movie", episode);
            fragment.context.startActivity(intent);
        }
    }
}
