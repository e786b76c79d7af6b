/*
 * Stores the plans carried by each emitted subscription status on the fragment behind the
 * latest-episodes adapter. Errors are ignored, so the fragment keeps its previous plans after a
 * failure.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;

import reactive.CastHolder;
import io.reactivex.disposables.Disposable;
import status.SubscriptionStatus;

public class SubscriptionObserver implements CastHolder {

    public final LatestEpisodesFragment.LatestEpisodesAdapter owner;

    public SubscriptionObserver(LatestEpisodesFragment.LatestEpisodesAdapter owner) {
        this.owner = owner;
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object s) {
        SubscriptionStatus status = (SubscriptionStatus) s;
        // Replaced on every emission, so the latest status wins. A non-SubscriptionStatus emission
        // throws ClassCastException.
        owner.fragment.plans = status.getData();

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
