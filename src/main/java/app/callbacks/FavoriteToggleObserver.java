/*
 * Toggles a featured item's favorite state after the Media for it is emitted. With watchlist sync
 * on and a signed-in user, it calls the remote watchlist API on the network scheduler and handles
 * the reply on the main thread. Otherwise it runs a local add or remove task on the local
 * scheduler, tracked by the fragment's disposables. In both paths the heart icon is switched right
 * away, before the async work ends.
 */
package app.callbacks;

import android.widget.Toast;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;

import app.callbacks2.CallbackDispatcher;
import app.clicks.BackgroundTasks;
import app.settings.ActionRunner;
import tasks.ObservableTask;
import logging.DebugLog;
import threading.Schedulers;
import util.AdUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import reactive.CastHolder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FavoriteToggleObserver implements CastHolder {

    public final MediaListFragment.FeaturedViewHolder owner;
    public final Featured featured;

    public FavoriteToggleObserver(MediaListFragment.FeaturedViewHolder owner, Featured featured) {
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Any upstream failure, including a failed cast downstream of it, shows the shared error
        // message instead of toggling.
        AdUtils.showError(owner.fragment.context);
    }



    @Override
    public void onNext(Object o) {
        Media res = (Media) o;
        // Sync is on only when the setting is exactly 1 and the profile has a user id; otherwise
        // the local store decides the state. The remote branch reads the fragment's isFavorite
        // flag, not the local favorites store.
        if (owner.fragment.session.getSettings().getWatchlistSync() == 1 && owner.fragment.profile.getUserInfo().getId() != null) {
                if (owner.fragment.isFavorite) {
                    // The id is sent as text. The remove observer gets this object so it can reach
                    // the holder and the featured item.
                    owner.fragment.favoritesRepository.api.removeWatchList(String.valueOf(featured.getId()))
                            .subscribeOn(Schedulers.NETWORK)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WatchlistRemoveObserver(this));
                    // Set before the request returns, so the icon shows the new state even if the
                    // call fails.
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                }else {
                    DebugLog.log("Adicionar aos Favoritos");
                    owner.fragment.favoritesRepository.api.addToWatchlist(String.valueOf(featured.getId()))
                            .subscribeOn(Schedulers.NETWORK)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WatchlistAddObserver(this));
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);

                }


        } else if (owner.fragment.favorites.isInFavorites(Integer.parseInt(String.valueOf(featured.getId())))) {
            // The local branch checks membership by turning the id into text and parsing it back
            // to an int, so the id must be an integer within int range or parseInt throws.
            DebugLog.log("Removido dos Favoritos");
            CompositeDisposable disposables = owner.fragment.disposables;
            // Adding to the fragment's disposables ties the local task to the fragment's lifetime.
            // CallbackDispatcher gets this observer and the emitted Media.
            BackgroundTasks.execute(new ObservableTask(new CallbackDispatcher(this, res)), Schedulers.LOCAL, disposables);
            owner.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
            Toast.makeText(owner.fragment.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
        } else {
            DebugLog.log("Adicionar aos Favoritos");
            CompositeDisposable disposables = owner.fragment.disposables;
            // Same scheduling as the remove path, but ActionRunner does the work.
            BackgroundTasks.execute(new ObservableTask(new ActionRunner(this, res)), Schedulers.LOCAL, disposables);
            owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.fragment.context, "Adicionar aos Favoritos", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onComplete() {

    }


}
