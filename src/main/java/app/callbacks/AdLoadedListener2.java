/*
 * Supplies no-op Appnext ad-loaded callbacks as five prebuilt shared instances, so callers can
 * pass a ready object instead of creating one for each load. The instances differ only in their
 * type value.
 */
package app.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext ad-loaded callback that does nothing, kept as five shared instances, types 0 to 4.
 */
public final class AdLoadedListener2 implements OnAdLoaded {
    public static final AdLoadedListener2 FOUR = new AdLoadedListener2(4);
    public static final AdLoadedListener2 ONE = new AdLoadedListener2(1);
    public static final AdLoadedListener2 TWO = new AdLoadedListener2(2);
    public static final AdLoadedListener2 THREE = new AdLoadedListener2(3);

    public static final AdLoadedListener2 ZERO = new AdLoadedListener2(0);
    /**
     * Set once by the constructor; adLoaded does not read it, so all five instances behave the
     * same.
     */
    public final int type;

    /**
     * Empty body: the ad name and creative type passed in are dropped.
     */
    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }

    public AdLoadedListener2(int type) {
        this.type = type;
    }
}
