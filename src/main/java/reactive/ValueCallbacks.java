package reactive;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * The same value-to-LiveData consumer as {@link ValueConsumers}, under the name the streaming
 * view model uses.
 */
public final class ValueCallbacks {

    private ValueCallbacks() {
    }

    public static <T> Consumer<T> create(MutableLiveData<T> target, MutableLiveData<T> receiver, int code) {
        return ValueConsumers.create(target, receiver, code);
    }
}
