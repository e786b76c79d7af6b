// Stand-in for Vungle (com.vungle.warren.Vungle): a load reports loaded, a play reports start then end.
package com.vungle.warren;

public final class Vungle {
    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        callback.onAdLoad(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, true, false);
    }
}
