/*
 * Runs a Retrofit call synchronously on the subscribing thread, emits its Response once, then
 * completes. Each subscription executes a clone of the stored call, wrapped in a CallDisposable.
 * Disposing that sets a volatile flag and cancels the in-flight call, and subscribeActual checks
 * the flag before each signal so nothing is delivered after disposal.
 */
package app.reactive;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

public final class CallObservable<T> extends Observable<Response<T>> {

    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Clone the call for each new observer.
        Call<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);

        // The observer may dispose inside onSubscribe; in that case the request is never sent.
        if (disposable.disposed) {
            return;
        }

        boolean terminated = false;
        try {
            Response<T> response = call.execute();

            if (!disposable.disposed) {
                observer.onNext(response);
            }
            if (!disposable.disposed) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(t);
            // terminated means onComplete itself threw. The observer has already completed, so the
            // error goes to the global handler instead of onError. An exception from execute or
            // onNext reaches onError instead, unless the subscription was disposed.
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.disposed) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final Call<?> call;

        /**
         * Volatile because dispose can be called from another thread while execute blocks on the
         * subscribing one.
         */
        public volatile boolean disposed;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
