// Stand-in for Appnext's interstitial close callback (com.appnext.core.callbacks.OnAdClosed).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
