/*
 * Opens the anime details screen for each item the observer receives. The item is cast to Media
 * and passed under the "movie" extra, using the adapter's fragment context. Subscribe, error and
 * completion do nothing.
 */
package app.callbacks;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

public class AnimeOpenObserver implements CastHolder {

    public final MediaListFragment.MediaListAdapter holder;

    public AnimeOpenObserver(MediaListFragment.MediaListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // do nothing
    }

    @Override
    public void onNext(Object o) {
        // An item that is not a Media throws ClassCastException here, before any activity starts.
        Media media = (Media) o;
        Intent intent = new Intent(holder.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // do nothing
    }

    @Override
    public void onComplete() {
        // do nothing
    }
}
