package app.ui.list;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.SeriesWatchlistAdapter;
import util.AdUtils;

/**
 * Opens the series details screen on the series a My List row fetched, under the "movie" extra. A
 * failed fetch shows the error notice.
 */
public class SeriesWatchlistCallback implements Observer<Media> {
    public final SeriesWatchlistAdapter.SeriesWatchlistHolder holder;

    public SeriesWatchlistCallback(SeriesWatchlistAdapter.SeriesWatchlistHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media series) {
        Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
        intent.putExtra("movie", series);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        AdUtils.showError(holder.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
