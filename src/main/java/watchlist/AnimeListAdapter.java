package watchlist;

import android.content.Context;

import app.ui.list.RefreshCallback;
import library.AnimeWatchlistAdapter;
import repository.MediaRepository;

/**
 * The anime watch list (My List) under the name CallbackDispatcher 7 uses: library's
 * AnimeWatchlistAdapter, whose rows it removes from the local list.
 */
public class AnimeListAdapter extends AnimeWatchlistAdapter {

    public AnimeListAdapter(Context context, MediaRepository repository, RefreshCallback callback) {
        super(context, repository, callback);
    }
}
