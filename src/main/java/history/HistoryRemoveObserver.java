package history;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

/**
 * Opens the movie details screen for a movie row of the watch history.
 */
public class HistoryRemoveObserver extends DetailsOpenObserver {
    public HistoryRemoveObserver(HistoryAdapter.HistoryHolder holder) {
        super(holder.outer.context, MovieDetailsActivity.class);
    }
}
