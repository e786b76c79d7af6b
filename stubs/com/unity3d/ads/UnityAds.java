// Stand-in for Unity Ads (com.unity3d.ads.UnityAds): only the show result types.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsShowError { INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
