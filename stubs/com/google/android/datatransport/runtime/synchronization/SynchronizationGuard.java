// Stand-in for Google datatransport's SynchronizationGuard: only the members this app's code calls.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    /** runCriticalSection (obfuscated name kept). */
    <T> T a(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {

        T execute();
    }
}
