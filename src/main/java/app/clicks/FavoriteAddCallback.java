package app.clicks;

import com.welririo.flix.R;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import results.FavoriteResult;

import util.AdUtils;

/**
 * Watches the request that adds the anime to the user's online favourites. The screen already
 * shows it as a favourite; if the request fails, the icon and flag go back and the user is told.
 */
public class FavoriteAddCallback implements Observer<FavoriteResult> {
    public final AnimeDetailsActivity activity;
    /** The favourite state the request set, undone on failure. */
    public final boolean added;

    public FavoriteAddCallback(AnimeDetailsActivity activity) {
        this(activity, true);
    }

    FavoriteAddCallback(AnimeDetailsActivity activity, boolean added) {
        this.activity = activity;
        this.added = added;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(FavoriteResult result) {
    }

    @Override
    public void onError(Throwable e) {
        activity.isFavorite = !added;
        activity.binding.favoriteButton.setImageResource(added ? R.drawable.ic_favorite : R.drawable.ic_in_favorite);
        AdUtils.showError(activity);
    }

    @Override
    public void onComplete() {
    }
}
