// Stand-in for Google Cast's CastContext: only the members this app's code calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

/** The one Cast context of the app; its session manager knows the connected session, if any. */
public final class CastContext {

    private static final CastContext INSTANCE = new CastContext();
    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static CastContext getSharedInstance(Context context) {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
