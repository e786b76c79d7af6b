// Stand-in for Appnext's interstitial click callback (com.appnext.core.callbacks.OnAdClicked).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
