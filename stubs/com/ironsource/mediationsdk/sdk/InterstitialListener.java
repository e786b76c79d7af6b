// Stand-in for IronSource's interstitial listener (com.ironsource.mediationsdk.sdk.InterstitialListener).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Only two of IronSource's callbacks.
 */
public interface InterstitialListener {
    void onInterstitialAdReady();
    void onInterstitialAdLoadFailed(IronSourceError error);
}
