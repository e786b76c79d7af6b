/*
 * Confirms a favorite removal by showing a short "Removido dos Favoritos" toast for each emitted
 * item. Subscription, errors and completion are all ignored.
 */
package app.callbacks;

import android.widget.Toast;

import results.FavoriteResult;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class FavoriteRemovedObserver implements CastHolder {

    public final MediaListFragment.MediaListAdapter holder;

    public FavoriteRemovedObserver(MediaListFragment.MediaListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // do nothing
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Items other than FavoriteResult fail this cast with ClassCastException before the toast
        // is built.
        final FavoriteResult favorites = (FavoriteResult) o;
        Toast.makeText(holder.fragment.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // do nothing
    }

    @Override
    public void onComplete() {
        // do nothing
    }
}
