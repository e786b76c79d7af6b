// Stand-in for Google Cast's SessionManager: only the members this app's code calls.
package com.google.android.gms.cast.framework;

/** There is no Cast device here: no session unless a test connected one with setCurrentSession. */
public final class SessionManager {

    private static CastSession current;

    SessionManager() {
    }

    /** For tests only: {@code session} becomes the connected session (null: none). */
    public static void setCurrentSession(CastSession session) {
        current = session;
    }

    public CastSession getCurrentCastSession() {
        return current;
    }
}
