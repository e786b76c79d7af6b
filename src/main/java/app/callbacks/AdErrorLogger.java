package app.callbacks;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext ad error callback that does nothing, kept as four shared instances, kinds 0 to 3.
 */
public final class AdErrorLogger implements OnAdError {
    /**
     * Kind is final and there is no other state, so one instance can be passed to any number of
     * ads.
     */
    public final static AdErrorLogger FIRST = new AdErrorLogger(0);
    public final static AdErrorLogger SECOND = new AdErrorLogger(1);
    public final static AdErrorLogger THIRD = new AdErrorLogger(2);
    public final static AdErrorLogger FOURTH = new AdErrorLogger(3);

    public final int kind;

    public AdErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String message) {
    }
}
