/*
 * Adapts a stream of Retrofit Response objects into a stream of their bodies, turning an
 * unsuccessful response into an HttpException error. subscribeActual wraps each downstream
 * observer in a BodyObserver and subscribes it to the source. That observer forwards bodies. Once
 * it has emitted an error for an unsuccessful response it sets terminated, so later completion or
 * error signals from the source are not passed on.
 */
package app.reactive;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

public final class BodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    public BodyObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new BodyObserver<>(observer));
    }

    public static class BodyObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> downstream;
        public boolean terminated;

        public BodyObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // isSuccessful covers 2xx codes. Anything else, e.g. a 404, becomes an HttpException
            // instead of a value.
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                // Set before calling onError so that the source's own later onComplete or onError
                // is dropped, and the downstream never sees two terminal events.
                terminated = true;
                Throwable t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(inner);
                    // If the downstream throws while handling the error, both throwables go to the
                    // global RxJava handler, since there is no further observer to receive them.
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
