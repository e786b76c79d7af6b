// Stand-in for Google datatransport's WorkInitializer: only the members this app's code calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializer {

    /** The synchronization guard (obfuscated name kept). */
    public final SynchronizationGuard d;

    public WorkInitializer(SynchronizationGuard guard) {
        d = guard;
    }
}
