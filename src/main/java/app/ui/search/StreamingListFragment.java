package app.ui.search;

import android.content.Context;
import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * A list of mixed titles whose rows open their details screen after an ad (MediaAdClosedHandler):
 * type "0" a movie, "1" a series, "2" an anime, "streaming" a live channel.
 */
public class StreamingListFragment {
    public final Context context;

    public StreamingListFragment(Context context) {
        this.context = context;
    }

    /** A row of the list. */
    public static class StreamingListAdapter {
        public static int classInit;
        public final StreamingListFragment fragment;

        public StreamingListAdapter(StreamingListFragment fragment) {
            this.fragment = fragment;
        }

        public void openTypeZero(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void openTypeOne(Media media) {
            open(ValleVoActivity.class, media);
        }

        public void openTypeTwo(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void openStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        private void open(Class<?> screen, Media media) {
            fragment.context.startActivity(new Intent(fragment.context, screen).putExtra("movie", media));
        }
    }
}
