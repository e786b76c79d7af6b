package app.ui.list;

import android.content.Context;

import com.welririo.flix.data.manager.AuthManager;

import prefs.AnimeHolder;
import repository.FavoritesRepository;
import repository.MediaRepository;

/**
 * The "My list" list under the name RemoveHistoryClickListener 9 uses: library's ListsAdapter,
 * whose row asks the host screen through {@code callback} to reload the list.
 */
public class ControlsAdapter extends library.ListsAdapter {

    public ControlsAdapter(Context context, AnimeHolder settingsManager, AuthManager authManager,
                           MediaRepository repository, FavoritesRepository favoritesRepository,
                           RefreshCallback callback) {
        super(context, settingsManager, authManager, repository, favoritesRepository, callback);
    }
}
