// Stand-in for AdMob's native ad (com.google.android.gms.ads.nativead.NativeAd).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
