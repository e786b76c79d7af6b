/*
 * Logs the outcome of an IronSource interstitial load through DebugLog. Neither callback touches
 * the activity, so the screen's layout stays the same whatever the result.
 */
package app.vallevo.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import logging.DebugLog;

/**
 * The IronSource interstitial of the series screen: the load result is only logged.
 */
public final class FavoriteAddCallback implements InterstitialListener {
    public final ValleVoActivity activity;

    public FavoriteAddCallback(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        DebugLog.log("IronSource interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // Only the fact of failure is logged; the IronSourceError's details are not written out.
        DebugLog.log("IronSource interstitial failed");
    }
}
