/*
 * Observer that starts ValleVoActivity for each emitted Media item, putting the item in the
 * "movie" extra and launching from the list adapter fragment's context; no network or preference
 * check is made, and subscription, errors and completion are ignored.
 */
package app.callbacks;

import android.content.Intent;

import app.callbacks.MediaListFragment.MediaListAdapter;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ValleVoOpener implements CastHolder {

    public final MediaListAdapter holder;

    public ValleVoOpener(MediaListAdapter mediaListAdapterHolder) {
        this.holder = mediaListAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        // Anything other than Media throws ClassCastException, so the observer must only receive
        // Media items.
        Media movie = ((Media) object);

        Intent intent = new Intent(holder.fragment.context, ValleVoActivity.class);
        intent.putExtra("movie", movie);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
