package library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.manager.AuthManager;

import app.ui.list.RefreshCallback;
import prefs.AnimeHolder;
import repository.FavoritesRepository;
import repository.MediaRepository;

/**
 * My List, saved titles: a row's delete button asks for confirmation, then removes the title from
 * the backend watch-list (server sync on, user signed in) or from the local list
 * (app.ui.list.RemoveFromHistoryListener) and has {@code callback} reload the list.
 */
public class ListsAdapter {
    public final Context context;
    public final AnimeHolder settingsManager;
    public final AuthManager authManager;
    public final MediaRepository repository;
    public final FavoritesRepository favoritesRepository;
    public final RefreshCallback callback;

    public ListsAdapter(Context context, AnimeHolder settingsManager, AuthManager authManager,
                        MediaRepository repository, FavoritesRepository favoritesRepository,
                        RefreshCallback callback) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.repository = repository;
        this.favoritesRepository = favoritesRepository;
        this.callback = callback;
    }

    /** One saved title. */
    public static class ControlsHideCallback extends RecyclerView.ViewHolder {
        public final ListsAdapter outer;

        public ControlsHideCallback(ListsAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
