package reactive;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Small RxJava helpers shared by the view models.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Delivers the items of the source on the Android main thread. */
    public static <T> Observable<T> observeOnMain(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
