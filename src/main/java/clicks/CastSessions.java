/*
 * Looks up the current Cast session through the shared CastContext's SessionManager.
 * getCurrentSession is the same lookup under another name.
 */
package clicks;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

/** The Cast session in progress, or null. */
public final class CastSessions {

    /**
     * The private constructor allows only static use.
     */
    private CastSessions() {
    }

    public static Session current(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static Session getCurrentSession(Context context) {
        return current(context);
    }
}
