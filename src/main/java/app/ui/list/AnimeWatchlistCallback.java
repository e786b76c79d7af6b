package app.ui.list;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.animes.AnimeDetailsActivity;

import library.AnimeWatchlistAdapter;

/**
 * Opens the anime details screen on the anime a My List row fetched.
 * A failed fetch shows the unavailable notice.
 */
public class AnimeWatchlistCallback extends DetailsOpenObserver {

    public AnimeWatchlistCallback(AnimeWatchlistAdapter.AnimeWatchlistHolder holder) {
        super(holder.outer.context, AnimeDetailsActivity.class);
    }
}
