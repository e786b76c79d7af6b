/*
 * Rx observer that shows a short toast through the context of the delete-list holder's outer
 * adapter each time the stream emits; subscription, errors and completion are ignored.
 */
package app.ui.list;

import android.widget.Toast;

import results.FavoriteResult;

import org.jetbrains.annotations.NotNull;

public class FavoriteRemovedObserver implements io.reactivex.Observer<Object> {
    public final library.MediaDeleteAdapter.MediaDeleteHolder holder;

    public FavoriteRemovedObserver(library.MediaDeleteAdapter.MediaDeleteHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
// The cast throws ClassCastException, before any toast, if the stream emits anything but a
// FavoriteResult.
FavoriteResult f = (FavoriteResult) o;
        Toast.makeText(this.holder.outer.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
