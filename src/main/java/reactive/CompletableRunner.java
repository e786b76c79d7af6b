package reactive;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs background work (local database writes) on a scheduler, tracked by the owner's
 * disposables so that clearing them stops the work.
 */
public final class CompletableRunner {

    private CompletableRunner() {
    }

    public static void run(Completable work, Scheduler scheduler, CompositeDisposable disposables) {
        disposables.add(work.subscribeOn(scheduler).subscribe());
    }
}
