package app.clicks;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import reactive.CompletableRunner;

/**
 * Runs a background task (a local database write) on a scheduler, tracked by the caller's
 * disposables.
 */
public final class BackgroundTasks {

    private BackgroundTasks() {
    }

    public static void execute(Completable task, Scheduler scheduler, CompositeDisposable disposables) {
        CompletableRunner.run(task, scheduler, disposables);
    }
}
