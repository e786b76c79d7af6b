// Stand-in for Google datatransport's EventStore: only the members this app's code calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {

    /** The events waiting to be sent for the context (loadBatch, obfuscated name kept). */
    Iterable<?> i0(TransportContext transportContext);
}
