package app.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext ad-loaded callback that does nothing, kept as two shared instances.
 */
public final class AdLoadedLogger implements OnAdLoaded {
    public final static AdLoadedLogger FIRST = new AdLoadedLogger(0);
    public final static AdLoadedLogger SECOND = new AdLoadedLogger(1);

    public final int kind;

    public AdLoadedLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String message, AppnextAdCreativeType type) {
    }
}
