package app.callbacks;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import reactive.CastHolder;

/**
 * Handles the result of the remote remove-from-watchlist call started by FavoriteToggleObserver:
 * it confirms the removal with a toast. Errors are ignored.
 */
public class WatchlistRemoveObserver implements CastHolder {

    public final FavoriteToggleObserver owner;

    public WatchlistRemoveObserver(FavoriteToggleObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        Toast.makeText(owner.owner.fragment.context, "Removed " + owner.featured.getTitle() + " From Watchlist",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
