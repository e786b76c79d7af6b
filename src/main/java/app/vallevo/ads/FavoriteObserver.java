package app.vallevo.ads;

import android.widget.Toast;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import app.data.model.FavoriteResult;
import app.logging.DebugLog;
import app.rx.core.CastHolder;
import app.rx.disposables.Disposable;

/**
 * Receives the add-favorite response. Errors and completion are ignored, so the only feedback is
 * the toast in onNext.
 */
public class FavoriteObserver implements CastHolder<FavoriteResult> {
    public final ValleVoActivity activity;

    public FavoriteObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    public void onComplete() {
    }

    public void onError(@NotNull Throwable th) {
    }

    public void onNext(@NotNull FavoriteResult favoriteResult) {
        Toast.makeText(this.activity, "Removido dos Favoritos", 0).show();
        DebugLog.log("Adicionar aos Favoritos");
    }

    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
