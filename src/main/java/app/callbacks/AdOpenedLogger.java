package app.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext ad-opened callback that does nothing, kept as two shared instances.
 */
public final class AdOpenedLogger implements OnAdOpened {
    public final static AdOpenedLogger FIRST = new AdOpenedLogger(0);
    public final static AdOpenedLogger SECOND = new AdOpenedLogger(1);

    public final int kind;

    public AdOpenedLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
    }
}
