/*
 * Ad-closed callback with an empty handler, shared as one static instance across registrations.
 */
package app.vallevo.ads;

import com.appnext.core.callbacks.OnAdClosed;

public final class AppnextAdClosedListener implements OnAdClosed {

    public static final AppnextAdClosedListener instance = new AppnextAdClosedListener();

    @Override
    public final void onAdClosed() {
    }
}
