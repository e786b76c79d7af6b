package watchlist;

import repository.MediaRepository;

/**
 * The series watch list (My List): a long click on a poster removes the series from the local list
 * through the repository.
 */
public class PosterLongClickListener {

    public final MediaRepository repository;

    public PosterLongClickListener(MediaRepository repository) {
        this.repository = repository;
    }

    /** A row of the list; outer is its host. */
    public static class SeriesWatchlistHolder {

        public final PosterLongClickListener outer;

        public SeriesWatchlistHolder(PosterLongClickListener outer) {
            this.outer = outer;
        }
    }
}
