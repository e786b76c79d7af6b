package app.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import util.AdUtils;

/**
 * Opens a details screen for the Media a title lookup emits, under the "movie" extra the details
 * screens read. A failed lookup shows the "unavailable" message instead.
 */
public abstract class DetailsOpenObserver implements Observer<Object> {
    private final Context context;
    private final Class<? extends Activity> screen;

    protected DetailsOpenObserver(Context context, Class<? extends Activity> screen) {
        this.context = context;
        this.screen = screen;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object item) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", (Media) item);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
        AdUtils.showUnavailable(context);
    }

    @Override
    public void onComplete() {
    }
}
