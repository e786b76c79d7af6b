/*
 * Observes an online add-to-favorites request on the given activity. Each emitted result shows a
 * short toast and writes a debug line. Completion, errors and subscription are ignored.
 */
package app.vallevo.ads;

import android.widget.Toast;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import results.FavoriteResult;
import logging.DebugLog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FavoriteObserver implements Observer<FavoriteResult> {
    public final ValleVoActivity activity;

    public FavoriteObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable th) {
    }

    /**
     * The FavoriteResult contents are never read, so any emission counts as success.
     */
    public void onNext(@NotNull FavoriteResult favoriteResult) {
        Toast.makeText(this.activity, "Adicionar aos Favoritos", Toast.LENGTH_SHORT).show();
        DebugLog.log("Adicionar aos Favoritos");
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
