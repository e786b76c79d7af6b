package app.reactive;

import ar.HttpException;
import ar.Response;

import kj.GlobalErrors;

import ti.CastHolder;
import ti.Observable;

import ui.Disposable;

import vi.CompositeException;

/**
 * Emits only the body of each response. An unsuccessful response becomes an HttpException error
 * instead.
 */
public final class BodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    public BodyObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CastHolder<? super T> observer) {
        source.subscribe(new BodyObserver<>(observer));
    }

    public static class BodyObserver<R> implements CastHolder<Response<R>> {
        public final CastHolder<? super R> downstream;
        public boolean terminated;

        public BodyObserver(CastHolder<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                downstream.onNext(response.body);
            } else {
                // Set before signalling so that the upstream's later onComplete or onError is not
                // forwarded after this error.
                terminated = true;
                Throwable t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    com.yandex.metrica.a_2.v(inner);
                    GlobalErrors.onError(new CompositeException(t, inner));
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
            // Once terminated, a second error would break the one-terminal-event rule. It goes to
            // the global handler as an AssertionError that keeps the cause.
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                GlobalErrors.onError(broken);
            }
        }
    }
}
