/*
 * Ad-click callback with an empty handler, shared as one static instance across registrations.
 */
package app.vallevo.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedListener implements OnAdClicked {

    public static final AppnextAdClickedListener instance = new AppnextAdClickedListener();

    @Override
    public final void adClicked() {

    }

}
