package app.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler background tasks run on (SchedulerHelper).
 */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}
