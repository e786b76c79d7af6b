// Stand-in for IronSource (com.ironsource.mediationsdk.IronSource): a load reports loaded; a rewarded video show runs
// on the main thread after the caller's work: opened, started, ended, rewarded, closed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static RewardedVideoListener rewardedListener;

    private IronSource() {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner.listener != null) {
            banner.listener.onBannerAdLoaded();
        }
    }

    public static void loadInterstitial() {
    }

    /**
     * This stub reports ready at once and keeps no listener, unlike IronSource, which stores it
     * and reports only after an interstitial loads.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
        listener.onInterstitialAdReady();
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void showRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedVideoListener listener = rewardedListener;
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(new Placement());
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
