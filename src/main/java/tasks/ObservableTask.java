package tasks;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/**
 * A Completable that runs one action when subscribed, then completes (or fails with the action's
 * error).
 */
public final class ObservableTask extends Completable {

    private final Action action;

    public ObservableTask(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
