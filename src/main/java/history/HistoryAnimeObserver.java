package history;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.animes.AnimeDetailsActivity;

/**
 * Opens the anime details screen for an anime row of the watch history.
 */
public class HistoryAnimeObserver extends DetailsOpenObserver {
    public HistoryAnimeObserver(HistoryAdapter.HistoryHolder holder) {
        super(holder.outer.context, AnimeDetailsActivity.class);
    }
}
