/*
 * Observer that shows a short "Removido dos Favoritos" toast, using the list adapter fragment's
 * context, for every favourite-removal result it receives; subscription, errors and completion do
 * nothing.
 */
package app.callbacks;

import android.widget.Toast;

import app.callbacks.MediaListFragment.MediaListAdapter;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;
import results.FavoriteResult;

import org.jetbrains.annotations.NotNull;

public class FavoriteRemovedNotifier2 implements CastHolder {

    /**
     * Reaches the fragment whose context hosts the toast.
     */
    public final MediaListAdapter holder;

    public FavoriteRemovedNotifier2(MediaListAdapter mediaListAdapterHolder) {
        this.holder = mediaListAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {

        // Only the item's type is checked, and a non-FavoriteResult throws ClassCastException
        // before the toast. Its content is not read, so every emission produces the same message.
        FavoriteResult favoriteResult = (FavoriteResult) object;
        Toast.makeText(holder.fragment.context, "Removido dos Favoritos",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
