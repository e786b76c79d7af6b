/*
 * Supplies no-op handlers for the Appnext ad-loaded callback, so code that must register a
 * listener can pass one of the preset constants instead of writing its own.
 */
package app.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext ad-loaded callback that does nothing, kept as six shared instances, kinds 0 to 5.
 */
public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener KIND_ZERO;
    public static final AdLoadedListener KIND_ONE;
    public static final AdLoadedListener KIND_TWO;
    public static final AdLoadedListener KIND_THREE;
    public static final AdLoadedListener KIND_FOUR;
    public static final AdLoadedListener KIND_FIVE;
    /**
     * adLoaded ignores this value, so the instances behave the same whatever their kind.
     */
    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String adId, AppnextAdCreativeType creativeType) {
    }

    static {
        // Each constant is built once, when the class is first initialized, and the same instance
        // is shared by every caller that uses it.
        KIND_ZERO = new AdLoadedListener(0);

        KIND_ONE = new AdLoadedListener(1);

        KIND_TWO = new AdLoadedListener(2);

        KIND_THREE = new AdLoadedListener(3);

        KIND_FOUR = new AdLoadedListener(4);

        KIND_FIVE = new AdLoadedListener(5);
    }
}
