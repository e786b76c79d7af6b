package app.reactive;

import ar.Call;
import ar.Response;

import kj.GlobalErrors;

import ti.CastHolder;
import ti.Observable;

import ui.Disposable;

import vi.CompositeException;

public final class CallObservable<T> extends Observable<Response<T>> {

    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(CastHolder<? super Response<T>> observer) {
        // Clone the call for each new observer.
        Call<T> call = this.call.clone();
        // Each subscriber runs its own copy, so the stored call is never executed. The disposable
        // cancels only that copy.
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);

        // The observer may dispose inside onSubscribe; in that case no request is made.
        if (disposable.disposed) {
            return;
        }

        boolean terminated = false;
        try {
            // Blocks the subscribing thread until the response arrives or the call fails.
            Response<T> response = call.execute();

            if (!disposable.disposed) {
                observer.onNext(response);
            }
            if (!disposable.disposed) {
                // Set before onComplete so an exception thrown from it goes to the global handler
                // instead of becoming a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            com.yandex.metrica.a_2.v(t);
            if (terminated) {
                GlobalErrors.onError(t);
            } else if (!disposable.disposed) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    com.yandex.metrica.a_2.v(inner);
                    GlobalErrors.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final Call<?> call;

        /**
         * Volatile because dispose may run on another thread while execute is blocking.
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
    }
}
