// Stand-in for Google Cast's Session: only the members this app's code calls.
package com.google.android.gms.cast.framework;

/** A session with a Cast device. */
public abstract class Session {

    protected boolean connected = true;

    public boolean isConnected() {
        return connected;
    }
}
