// Stand-in for IronSource (com.ironsource.mediationsdk.IronSource): a load reports loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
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

    public static void setInterstitialListener(InterstitialListener listener) {
        listener.onInterstitialAdReady();
    }
}
