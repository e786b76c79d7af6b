// Stand-in for Unity Ads' implementation (com.unity3d.services.ads.UnityAdsImplementation): always ready.
package com.unity3d.services.ads;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static boolean isReady() {
        return true;
    }
}
