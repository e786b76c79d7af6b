// Stand-in for the Smaato SDK's Flow: a finished flow holding one value or one error, with only the
// operators this app's code calls.
package com.smaato.sdk.flow;

public final class Flow<T> {

    private final T value;
    private final Throwable error;

    private Flow(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Flow<T> just(T value) {
        return new Flow<>(value, null);
    }

    public static <T> Flow<T> error(Throwable error) {
        return new Flow<>(null, error);
    }

    public <U> Flow<U> map(Function1<? super T, ? extends U> mapper) {
        if (error != null) {
            return error(error);
        }
        try {
            return just(mapper.apply(value));
        } catch (RuntimeException e) {
            return error(e);
        }
    }

    public Flow<T> switchIfError(Function1<? super Throwable, ? extends Flow<? extends T>> fallback) {
        if (error == null) {
            return this;
        }
        Flow<? extends T> next = fallback.apply(error);
        return new Flow<>(next.value, next.error);
    }

    public Flow<T> doOnError(Action1<? super Throwable> action) {
        if (error != null) {
            action.invoke(error);
        }
        return this;
    }
}
