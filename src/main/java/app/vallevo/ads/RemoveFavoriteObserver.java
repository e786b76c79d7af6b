package app.vallevo.ads;

import android.widget.Toast;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import results.FavoriteResult;

/**
 * Receives the remove-favourite response of the series screen: a toast on success; a failure
 * puts the favourite state and icon back.
 */
public class RemoveFavoriteObserver implements Observer<FavoriteResult> {
    public final ValleVoActivity activity;

    public RemoveFavoriteObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(FavoriteResult result) {
        Toast.makeText(activity, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        activity.isFavorite = true;
        activity.binding.favoriteIcon.setImageResource(com.welririo.flix.R.drawable.ic_in_favorite);
    }

    @Override
    public void onComplete() {
    }
}
