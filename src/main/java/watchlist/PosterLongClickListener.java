package watchlist;

import android.content.Context;

import app.ui.list.RefreshCallback;
import library.SeriesWatchlistAdapter;
import repository.MediaRepository;

/**
 * The series watch list (My List) under the name CallbackDispatcher 8 uses: library's
 * SeriesWatchlistAdapter, whose rows it removes from the local list.
 */
public class PosterLongClickListener extends SeriesWatchlistAdapter {

    public PosterLongClickListener(Context context, MediaRepository repository, RefreshCallback callback) {
        super(context, repository, callback);
    }
}
