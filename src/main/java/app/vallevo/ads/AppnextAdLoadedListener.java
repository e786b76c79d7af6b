/*
 * Ad-loaded callback whose handler is empty, so the banner id and creative type it receives are
 * ignored; one static instance is shared.
 */
package app.vallevo.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {

    public static final AppnextAdLoadedListener instance = new AppnextAdLoadedListener();

    @Override
    public final void adLoaded(String bannerID, AppnextAdCreativeType creativeType) {
    }

}
