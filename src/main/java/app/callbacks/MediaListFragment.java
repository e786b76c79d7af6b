package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.model.featureds.Featured;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import injection.ServiceLocator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import prefs.AnimeHolder;
import repository.FavoritesRepository;
import repository.MediaRepository;
import results.FavoriteResult;
import threading.Schedulers;
import util.ApiClient;

/**
 * The home featured carousel: the adapter of its items and the state their holders, listeners
 * and observers share. A tap on an item opens its details screen by type; the heart adds or
 * removes it from the favourites (on the backend when the settings keep them online for a
 * signed-in user, else in the local database); the trailer button opens its trailer. The code
 * reaches one service under several field names (session/userSession, profile/accountStore,
 * repository/mediaRepository/favorites/detailsRepository): each pair holds the same object.
 */
public class MediaListFragment extends RecyclerView.Adapter<MediaListFragment.MediaListAdapter> {

    public final Context context;
    /** The app's default preferences ("wifi_check": trailers only on Wi-Fi). */
    public final SharedPreferences preferences;
    public final AnimeHolder session;
    public final AnimeHolder userSession;
    public final AuthManager profile;
    public final AuthManager accountStore;
    public final MediaRepository repository;
    public final MediaRepository mediaRepository;
    public final MediaRepository favorites;
    public final MediaRepository detailsRepository;
    public final FavoritesRepository favoritesRepository;
    public final MovieDetailViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the item whose heart was tapped last is a favourite (read by the online toggles). */
    public boolean isFavorite;
    /** The records the local writes take (DatabaseWriteTask, FavoriteToggleAction). */
    public History history;
    public Series series;
    public Animes animes;
    private final List<Featured> items = new ArrayList<>();

    public MediaListFragment(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        session = userSession = ServiceLocator.provideSettingsManager(context);
        profile = accountStore = ServiceLocator.provideAuthManager(context);
        repository = ServiceLocator.provideMediaRepository(context);
        mediaRepository = favorites = detailsRepository = repository;
        favoritesRepository = ServiceLocator.provideFavoritesRepository(context);
        viewModel = new MovieDetailViewModel(repository, session);
    }

    public void setItems(List<Featured> featured) {
        items.clear();
        items.addAll(featured);
        notifyDataSetChanged();
    }

    /** Stops the requests and local writes still running. */
    public void dispose() {
        disposables.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MediaListAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaListAdapter(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListAdapter holder, int position) {
        holder.bind(items.get(position));
    }

    /** A featured item's holder; its heart icon is {@code binding.favoriteIcon}. */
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

    /**
     * The holder the carousel makes (FeaturedViewHolder to some observers; the featured click
     * listeners' FeaturedFragment.ActionHolder): it shows one item and wires its buttons through
     * FeaturedClickListener / AnimeFeaturedClickListener by the item's type.
     */
    public static class MediaListAdapter extends FeaturedViewHolder {
        /** The item shown and whether it is a favourite. */
        private Featured shown;
        private boolean favorite;

        public MediaListAdapter(MediaListFragment fragment, View itemView) {
            super(fragment, itemView);
        }

        void bind(Featured featured) {
            shown = featured;
            binding.title.setText(featured.getTitle());
            binding.premium.setVisibility(featured.getPremium() == 1 ? View.VISIBLE : View.GONE);
            ApiClient.loadImage(fragment.context, binding.image,
                    featured.getBackdropPath() != null ? featured.getBackdropPath()
                            : featured.getPosterPath());
            String type = String.valueOf(featured.getType());
            View.OnClickListener open;
            View.OnClickListener heart = null;
            View.OnClickListener trailer = null;
            Observable<FavoriteResult> onlineState = null;
            boolean online = fragment.userSession.getSettings().getOnlineFavorites() == 1
                    && fragment.accountStore.getAccount().getId() != null;
            String id = String.valueOf(featured.getId());
            if (featured.getLink() != null && !featured.getLink().isEmpty()) {
                open = new AnimeFeaturedClickListener(this, featured, 1);
            } else if (type.equals("serie")) {
                open = new FeaturedClickListener(this, featured, 4);
                heart = new FeaturedClickListener(this, featured, 3);
                trailer = new FeaturedClickListener(this, featured, 2);
                favorite = fragment.mediaRepository.isSerieFavorite(featured.getId());
                onlineState = online ? fragment.favoritesRepository.api.isSerieFavoriteOnline(id)
                        : null;
            } else if (type.equals("anime")) {
                open = new AnimeFeaturedClickListener(this, featured, 0);
                heart = new AnimeFeaturedClickListener(this, featured, 6);
                trailer = new AnimeFeaturedClickListener(this, featured, 2);
                favorite = fragment.mediaRepository.isAnimeFavorite(featured.getId());
                onlineState = online ? fragment.favoritesRepository.api.isAnimeFavoriteOnline(id)
                        : null;
            } else if (type.startsWith("stream")) {
                open = new FeaturedClickListener(this, featured, 5);
            } else {
                open = new FeaturedClickListener(this, featured, 0);
                heart = new FeaturedClickListener(this, featured, 1);
                trailer = new FeaturedClickListener(this, featured, 2);
                online = fragment.session.getSettings().getWatchlistSync() == 1
                        && fragment.profile.getUserInfo().getId() != null;
                favorite = fragment.favorites.isInFavorites(featured.getId());
                onlineState = online ? fragment.favoritesRepository.api.isInWatchlist(id) : null;
            }
            binding.root.setOnClickListener(open);
            binding.play.setOnClickListener(open);
            binding.trailer.setVisibility(trailer != null ? View.VISIBLE : View.GONE);
            binding.trailer.setOnClickListener(trailer);
            binding.favoriteIcon.setVisibility(heart != null ? View.VISIBLE : View.GONE);
            binding.favoriteIcon.setOnClickListener(heart == null ? null : toggle(heart));
            if (onlineState != null) {
                favorite = false;
                fragment.disposables.add(onlineState.subscribeOn(Schedulers.NETWORK)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> showFavorite(featured, r.getStatus() == 1),
                                e -> showFavorite(featured, false)));
            }
            showFavorite(featured, favorite);
        }

        /** The heart's listener: the toggles read this item's state from fragment.isFavorite. */
        private View.OnClickListener toggle(View.OnClickListener heart) {
            return v -> {
                fragment.isFavorite = favorite;
                favorite = !favorite;
                heart.onClick(v);
            };
        }

        private void showFavorite(Featured featured, boolean favorite) {
            if (featured != shown) {
                return;
            }
            this.favorite = favorite;
            binding.favoriteIcon.setImageResource(
                    favorite ? R.drawable.ic_in_favorite : R.drawable.ic_favorite);
        }
    }

    /** The views of a featured item. */
    public static class Binding {
        public final View root;
        public final ImageView image;
        public final TextView title;
        public final TextView premium;
        public final ImageView play;
        public final Button trailer;
        public final ImageView favoriteIcon;

        public Binding(View root) {
            this.root = root;
            image = root.findViewById(R.id.item_movie_image);
            title = root.findViewById(R.id.movietitle);
            premium = root.findViewById(R.id.movie_premuim);
            play = root.findViewById(R.id.PlayButtonIcon);
            trailer = root.findViewById(R.id.ButtonPlayTrailer);
            favoriteIcon = root.findViewById(R.id.favoriteIcon);
        }
    }
}
