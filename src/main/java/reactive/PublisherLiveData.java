package reactive;

import androidx.lifecycle.LiveData;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A LiveData fed by a reactive-streams Publisher (such as a Room Flowable): it subscribes while
 * it has active observers and cancels when it has none. Each value is posted to the main thread.
 * Errors end the feed; the last value stays.
 */
public class PublisherLiveData<T> extends LiveData<T> {

    private final Publisher<T> publisher;
    private final AtomicReference<Subscription> subscription = new AtomicReference<>();

    public PublisherLiveData(Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void onActive() {
        super.onActive();
        publisher.subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                if (subscription.compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(Throwable t) {
                subscription.set(null);
            }

            @Override
            public void onComplete() {
                subscription.set(null);
            }
        });
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        Subscription s = subscription.getAndSet(null);
        if (s != null) {
            s.cancel();
        }
    }
}
