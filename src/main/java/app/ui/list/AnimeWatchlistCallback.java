package app.ui.list;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.AnimeWatchlistAdapter;
import util.AdUtils;

/**
 * Opens the anime details screen on the anime a My List row fetched, under the "movie" extra. A
 * failed fetch shows the error notice.
 */
public class AnimeWatchlistCallback implements Observer<Media> {
    public final AnimeWatchlistAdapter.AnimeWatchlistHolder holder;

    public AnimeWatchlistCallback(AnimeWatchlistAdapter.AnimeWatchlistHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media anime) {
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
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
