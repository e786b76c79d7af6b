// Stand-in for AppLovin MAX's rewarded ad (com.applovin.mediation.ads.MaxRewardedAd): a load reports loaded, a show
// runs on the main thread after the caller's work: displayed, video started and completed, user rewarded, hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd implements MaxAd {
    private MaxRewardedAdListener listener;
    private boolean loaded;

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(this);
                listener.onRewardedVideoStarted(this);
                listener.onRewardedVideoCompleted(this);
                listener.onUserRewarded(this, new MaxReward() { });
                listener.onAdHidden(this);
            }
        });
    }
}
