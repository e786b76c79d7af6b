/*
 * Reacts to a successful watchlist add by showing a short toast with the featured item's title. It
 * is created by FavoriteToggleObserver, which it uses to reach both the fragment context and the
 * featured item.
 */
package app.callbacks;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import reactive.CastHolder;
import io.reactivex.disposables.Disposable;
import results.FavoriteResult;

public class WatchlistAddObserver implements CastHolder {

    public final FavoriteToggleObserver owner;

    public WatchlistAddObserver(FavoriteToggleObserver owner) {
        this.owner = owner;
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object s) {
        // The cast checks the result type, but no field of it is read; any emission shows the
        // toast.
        FavoriteResult favoriteResult = (FavoriteResult) s;
        // Example: for a featured title "Dune" the toast reads "Added Dune To Watchlist".
        Toast.makeText(owner.owner.fragment.context,"Added "+ owner.featured.getTitle()+" To Watchlist",Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors are not reported; the icon was already switched by the caller.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
