package app.callbacks;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

/**
 * Opens the episode details screen on the episode an EpisodeOptionsFragment row fetched.
 * A failed fetch shows the unavailable notice.
 */
public class LatestEpisodesCallback extends DetailsOpenObserver {

    public LatestEpisodesCallback(EpisodeOptionsFragment.EpisodeOptionsAdapter adapter) {
        super(adapter.outer.context, EpisodeDetailsActivity.class);
    }
}
