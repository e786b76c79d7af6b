package watchlist;

import repository.MediaRepository;

/**
 * The anime watch list (My List): its rows remove an anime from the local list through the
 * repository.
 */
public class AnimeListAdapter {

    public final MediaRepository repository;

    public AnimeListAdapter(MediaRepository repository) {
        this.repository = repository;
    }

    /** A row of the list; outer is its adapter. */
    public static class AnimeWatchlistHolder {

        public final AnimeListAdapter outer;

        public AnimeWatchlistHolder(AnimeListAdapter outer) {
            this.outer = outer;
        }
    }
}
