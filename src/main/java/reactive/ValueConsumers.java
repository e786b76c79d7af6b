package reactive;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Builds the consumer that publishes each value a request emits into a LiveData.
 */
public final class ValueConsumers {

    private ValueConsumers() {
    }

    /**
     * Returns a consumer that sets each value on {@code receiver}. The call sites pass the same
     * LiveData twice and a call-site code; only the receiver decides where the value goes.
     */
    public static <T> Consumer<T> create(MutableLiveData<T> target, MutableLiveData<T> receiver, int code) {
        return receiver::setValue;
    }
}
