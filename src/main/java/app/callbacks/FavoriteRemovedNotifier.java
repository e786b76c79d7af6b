/*
 * Shows a short "Removido dos Favoritos" toast in the adapter's fragment context for each item
 * received. The subscribe, error and completion callbacks do nothing.
 */
package app.callbacks;

import android.widget.Toast;

import results.FavoriteResult;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class FavoriteRemovedNotifier implements CastHolder {

    public final MediaListFragment.MediaListAdapter holder;

    public FavoriteRemovedNotifier(MediaListFragment.MediaListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Quando é feita uma chamada
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for any item that is not a FavoriteResult, so a toast
        // only appears for FavoriteResult items.
        final FavoriteResult favorites = (FavoriteResult) o;
        Toast.makeText(holder.fragment.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed call shows nothing to the user.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        // em caso de Erro
    }

    @Override
    public void onComplete() {
        // quando termina as chamadas
    }
}
