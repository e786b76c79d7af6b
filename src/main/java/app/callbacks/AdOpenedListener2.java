/*
 * Supplies no-op Appnext ad-opened callbacks as five prebuilt shared instances, so a caller can
 * register a listener without handling the event.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext ad-opened callback that does nothing, kept as five shared instances, types 0 to 4.
 */
public final class AdOpenedListener2 implements OnAdOpened {
    public static final AdOpenedListener2 FOUR = new AdOpenedListener2(4);
    public static final AdOpenedListener2 ONE = new AdOpenedListener2(1);
    public static final AdOpenedListener2 TWO = new AdOpenedListener2(2);
    public static final AdOpenedListener2 THREE = new AdOpenedListener2(3);

    public static final AdOpenedListener2 ZERO = new AdOpenedListener2(0);
    /**
     * Set once by the constructor; adOpened does not read it, so every instance acts identically.
     */
    public final int type;

    @Override
    public final void adOpened() {
    }

    public AdOpenedListener2(int type) {
        this.type = type;
    }
}
