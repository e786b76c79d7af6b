package app.callbacks;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import util.AdUtils;

/**
 * Opens the episode details screen on the episode an EpisodeOptionsFragment row fetched, under
 * the "movie" extra. A failed fetch shows the error notice.
 */
public class LatestEpisodesCallback implements Observer<Media> {
    public final EpisodeOptionsFragment.EpisodeOptionsAdapter adapter;

    public LatestEpisodesCallback(EpisodeOptionsFragment.EpisodeOptionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media episode) {
        Intent intent = new Intent(adapter.outer.context, EpisodeDetailsActivity.class);
        intent.putExtra("movie", episode);
        adapter.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        AdUtils.showError(adapter.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
