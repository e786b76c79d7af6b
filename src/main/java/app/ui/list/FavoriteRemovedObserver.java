package app.ui.list;

import android.widget.Toast;

import favorite.FavoriteResult;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a short toast for each removal result, using the context of the holder's adapter. Errors
 * and completion are ignored.
 */
public class FavoriteRemovedObserver implements ti.j_2 {
    public final FavoritesAdapter.MediaDeleteHolder holder;

    public FavoriteRemovedObserver(FavoritesAdapter.MediaDeleteHolder h)
    {
        this.holder = h;
    }

    @Override
    public void a(@NotNull ui.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
FavoriteResult f = (FavoriteResult) o;
        Toast.makeText(this.holder.owner.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
