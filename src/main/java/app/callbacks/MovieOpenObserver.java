/*
 * Observer that takes a Media emitted by a stream and opens the movie detail screen for it,
 * passing the object as the "movie" extra. An error instead goes to AdUtils.showError with the
 * fragment's context. Completion and subscription are not acted on.
 */
package app.callbacks;

import android.content.Intent;

import io.reactivex.disposables.Disposable;
import reactive.CastHolder;
import util.AdUtils;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieOpenObserver implements CastHolder {

    public final MediaListFragment.MediaListAdapter holder;

    public MovieOpenObserver(MediaListFragment.MediaListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        AdUtils.showError(holder.fragment.context);
    }
    @Override
    public void onNext(Object e) {
        // The cast assumes every emitted item is a Media; any other type throws ClassCastException
        // here.
        Media selectedVOD = (Media) e;

        Intent intent = new Intent(
                holder.fragment.context,
                MovieDetailsActivity.class
        );
        intent.putExtra("movie", selectedVOD);
        holder.fragment.context.startActivity(intent);
    }
    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }
}
