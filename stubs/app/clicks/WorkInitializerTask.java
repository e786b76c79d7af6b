// Stand-in for Google datatransport's WorkInitializer critical section (filed under an app package).
package app.clicks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Would reschedule the initializer's pending uploads; the stand-in initializer has none. */
public final class WorkInitializerTask implements SynchronizationGuard.CriticalSection<Object> {

    public final WorkInitializer initializer;

    public WorkInitializerTask(WorkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object execute() {
        return null;
    }
}
