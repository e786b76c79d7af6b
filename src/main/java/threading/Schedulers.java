package threading;

import static io.reactivex.schedulers.Schedulers.io;

import io.reactivex.Scheduler;

/**
 * The schedulers the app runs its requests on: network calls and local database work both go to
 * RxJava's io pool.
 */
public final class Schedulers {

    public static final Scheduler NETWORK = io();
    public static final Scheduler LOCAL = io();
    /** The same pool under the name the featured carousel's listeners use. */
    public static final Scheduler io = NETWORK;

    private Schedulers() {
    }
}
