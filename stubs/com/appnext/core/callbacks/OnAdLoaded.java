// Stand-in for Appnext's interstitial load callback (com.appnext.core.callbacks.OnAdLoaded).
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
