package app.callbacks;

import io.reactivex.disposables.Disposable;
import results.FavoriteResult;
import reactive.CastHolder;

import com.welririo.flix.R;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that receives a FavoriteResult and mirrors it into both the fragment's isFavorite flag
 * and the favorite icon of the bound row. Errors, completion and subscription are ignored, so a
 * failed lookup leaves the previous flag and icon in place.
 */
public class FavoriteStatusObserver implements CastHolder {

    public final MediaListFragment.MediaListAdapter holder;

    public FavoriteStatusObserver(MediaListFragment.MediaListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object e2) {
        FavoriteResult response = (FavoriteResult) e2;
        // Only status 1 counts as favorite; 0, 2 or any other value clears the flag and shows the
        // plain icon.
        if (response.getStatus() == 1) {
            holder.fragment.isFavorite = true;
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            holder.fragment.isFavorite = false;
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        }
    }

    @Override
    public void onError(@NotNull Throwable e2) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }
}
