/*
 * Opens the anime details screen for a media item emitted by a reactive source. It launches from
 * the context of the fragment behind the latest-episodes adapter and ignores subscription, errors
 * and completion.
 */
package app.callbacks;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

public class AnimeOpenObserver2 implements CastHolder {

    public final LatestEpisodesFragment.LatestEpisodesAdapter owner;

    public AnimeOpenObserver2(LatestEpisodesFragment.LatestEpisodesAdapter owner) {
        this.owner = owner;
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object s) {
        // The cast throws ClassCastException if anything other than Media is emitted. The item
        // reaches the activity as the "movie" extra.
        Media movieItem = (Media) s;
        Intent intent = new Intent(owner.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movieItem);
        owner.fragment.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
