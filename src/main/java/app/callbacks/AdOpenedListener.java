/*
 * Supplies no-op handlers for the Appnext ad-opened callback, so a caller that must register one
 * can reuse a shared constant.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext ad-opened callback that does nothing, kept as six shared instances, kinds 0 to 5.
 */
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener KIND_ZERO;
    public static final AdOpenedListener KIND_ONE;
    public static final AdOpenedListener KIND_TWO;
    public static final AdOpenedListener KIND_THREE;
    public static final AdOpenedListener KIND_FOUR;
    public static final AdOpenedListener KIND_FIVE;
    /**
     * adOpened never reads this, so behaviour is identical across kinds.
     */
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
    }

    static {
        // All six constants are created once during class initialization and shared from then on.
        KIND_ZERO = new AdOpenedListener(0);

        KIND_ONE = new AdOpenedListener(1);

        KIND_TWO = new AdOpenedListener(2);

        KIND_THREE = new AdOpenedListener(3);

        KIND_FOUR = new AdOpenedListener(4);

        KIND_FIVE = new AdOpenedListener(5);
    }
}
