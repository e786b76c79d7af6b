package library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;

import app.clicks.CastClickListener;
import app.clicks.ClickActionListener;
import app.ui.list.RefreshCallback;
import prefs.AnimeHolder;
import repository.FavoritesRepository;
import repository.MediaRepository;

/**
 * My List from the backend (the signed-in user's watch list and favourites, live channels aside): a
 * tap opens the title's details screen; a row's delete button asks for confirmation (ClickActionListener 19),
 * then removes the title from the backend lists (server sync on, user signed in) or from the local
 * list (app.ui.list.RemoveFromHistoryListener) and has {@code callback} reload the list.
 */
public class ListsAdapter extends ItemsAdapter<Media, ListsAdapter.ControlsHideCallback> {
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

    @Override
    public ControlsHideCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ControlsHideCallback(this, LibraryRow.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ControlsHideCallback holder, int position) {
        Media media = items.get(position);
        holder.bind(context, media.getTitle(), media.getPosterPath());
        holder.itemView.setOnClickListener(new CastClickListener(holder, media));
        holder.delete.setOnClickListener(new ClickActionListener(holder, media));
    }

    /** One saved title. */
    public static class ControlsHideCallback extends LibraryRow {
        public final ListsAdapter outer;
        /** The same adapter, under the name the list refresh (RemoveHistoryClickListener 9) uses. */
        public final ListsAdapter adapter;

        public ControlsHideCallback(ListsAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.adapter = outer;
        }
    }
}
