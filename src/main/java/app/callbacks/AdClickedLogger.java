/*
 * Holds an Appnext click callback whose adClicked body is empty, so registering any instance only
 * satisfies the listener slot; kind just tags the instance and adClicked does not read it.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext ad-clicked callback that does nothing, kept as six shared instances, kinds 0 to 5.
 */
public final class AdClickedLogger implements OnAdClicked {
    public final static AdClickedLogger FIRST = new AdClickedLogger(0);
    public final static AdClickedLogger SECOND = new AdClickedLogger(1);
    public final static AdClickedLogger THIRD = new AdClickedLogger(2);
    public final static AdClickedLogger FOURTH = new AdClickedLogger(3);
    public final static AdClickedLogger FIFTH = new AdClickedLogger(4);
    public final static AdClickedLogger SIXTH = new AdClickedLogger(5);

    public final int kind;

    /**
     * The constructor is public, so instances with kinds other than the six static ones can also
     * be created.
     */
    public AdClickedLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
    }
}
