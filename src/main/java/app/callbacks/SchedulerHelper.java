/*
 * Applies the shared SchedulerProvider scheduler to the task, tags it with the given index and
 * returns what withIndex gives back.
 */
package app.callbacks;

import app.util.SchedulerProvider;

import com.welririo.flix.util.Task;

public final class SchedulerHelper {
    public static Task applySchedulers(Task task, int index) {
        return task.applyScheduler(SchedulerProvider.get()).withIndex(index);
    }
}
