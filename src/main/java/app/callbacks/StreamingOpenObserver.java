/*
 * Opens the streaming details screen for a Media emitted by a reactive source. It starts the
 * activity from the featured holder's fragment context; subscription, errors and completion are
 * ignored.
 */
package app.callbacks;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

public class StreamingOpenObserver implements CastHolder {

    public final MediaListFragment.FeaturedViewHolder owner;

    public StreamingOpenObserver(MediaListFragment.FeaturedViewHolder featuredViewHolder) {
        this.owner = featuredViewHolder;
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object s) {

        // The cast throws ClassCastException on any non-Media emission. The item is passed as the
        // "movie" extra, the same key the other openers use.
        Media movieItem = (Media) s;
        Intent intent = new Intent(owner.fragment.context, StreamingetailsActivity.class);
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
