package app.ui.list;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

import library.SeriesWatchlistAdapter;

/**
 * Opens the series details screen on the series a My List row fetched.
 * A failed fetch shows the unavailable notice.
 */
public class SeriesWatchlistCallback extends DetailsOpenObserver {

    public SeriesWatchlistCallback(SeriesWatchlistAdapter.SeriesWatchlistHolder holder) {
        super(holder.outer.context, ValleVoActivity.class);
    }
}
