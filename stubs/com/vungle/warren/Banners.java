// Stand-in for Vungle's banners (com.vungle.warren.Banners): no banner is ever ready (no context to build one).
package com.vungle.warren;

public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return false;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return null;
    }
}
