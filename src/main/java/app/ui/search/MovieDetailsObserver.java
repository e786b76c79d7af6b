package app.ui.search;

import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

/**
 * Opens the movie details screen for a movie search result.
 */
public class MovieDetailsObserver extends DetailsOpenObserver {
    public MovieDetailsObserver(CastLauncher.CastLauncherDispatcher dispatcher) {
        super(dispatcher.outer.context, MovieDetailsActivity.class);
    }
}
