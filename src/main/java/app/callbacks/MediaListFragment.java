package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

import prefs.AnimeHolder;
import repository.FavoritesRepository;
import repository.MediaRepository;

/**
 * The home list with the featured carousel. Its featured rows toggle favourites: on the backend
 * watch-list when watch-list sync is on for a signed-in user, else in the local database. The
 * host sets the fields before the rows are bound.
 */
public class MediaListFragment extends Fragment {

    public Context context;
    public AnimeHolder session;
    public AuthManager profile;
    public MediaRepository repository;
    /** The local favourites check. */
    public MediaRepository favorites;
    public FavoritesRepository favoritesRepository;
    public MovieDetailViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the featured item on show is on the user's watch-list. */
    public boolean isFavorite;

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** One featured row; its heart icon is {@code binding.favoriteIcon}. */
    public static class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public final MediaListFragment fragment;
        public final MediaListFragment outer;
        public final Binding binding;

        public FeaturedViewHolder(MediaListFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.outer = fragment;
            this.binding = new Binding(itemView);
        }
    }

    /** The views of a featured row. */
    public static class Binding {
        public final ImageView favoriteIcon;

        public Binding(View root) {
            favoriteIcon = root.findViewById(R.id.favoriteIcon);
        }
    }
}
