package app.ui.search;

import com.welririo.flix.ui.animes.AnimeDetailsActivity;

/**
 * Opens the anime details screen for an anime search result.
 */
public class AnimeDetailsObserver extends DetailsOpenObserver {
    public AnimeDetailsObserver(CastLauncher.CastLauncherDispatcher dispatcher) {
        super(dispatcher.outer.context, AnimeDetailsActivity.class);
    }
}
