package com.welririo.flix.util;

import io.reactivex.Scheduler;

/**
 * A background task: the scheduler it runs on and the list position it is for (SchedulerHelper).
 */
public class Task {
    public Scheduler scheduler;
    public int index;

    public Task applyScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public Task withIndex(int index) {
        this.index = index;
        return this;
    }
}
