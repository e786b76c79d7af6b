package threading;

import io.reactivex.Scheduler;

/**
 * The schedulers the app runs its requests on: network calls and local database work both go to
 * RxJava's io pool.
 */
public final class Schedulers {

    public static final Scheduler NETWORK = io.reactivex.schedulers.Schedulers.io();
    public static final Scheduler LOCAL = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
