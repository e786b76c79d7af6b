package app.vallevo.ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext interstitial open callback: nothing to do. One shared instance.
 */
public final class AppnextAdOpenedListener implements OnAdOpened {

    public static final AppnextAdOpenedListener instance = new AppnextAdOpenedListener();

    @Override
    public void adOpened() {
    }
}
