// Stand-in for Google datatransport's Uploader: only the members this app's code calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Uploader {

    /** The event store (obfuscated name kept). */
    public final EventStore c;

    public Uploader(EventStore eventStore) {
        c = eventStore;
    }
}
