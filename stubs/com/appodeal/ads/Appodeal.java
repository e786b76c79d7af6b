// Stand-in for Appodeal (com.appodeal.ads.Appodeal): a show shows nothing and reports shown; a rewarded video show
// runs on the main thread after the caller's work: shown, finished (the reward), closed.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static RewardedVideoCallbacks rewardedCallbacks;

    private Appodeal() {
    }

    public static void setBannerViewId(int viewId) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & REWARDED_VIDEO) != 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                RewardedVideoCallbacks callbacks = rewardedCallbacks;
                if (callbacks != null) {
                    callbacks.onRewardedVideoShown();
                    callbacks.onRewardedVideoFinished(1, "reward");
                    callbacks.onRewardedVideoClosed(true);
                }
            });
        }
        return true;
    }
}
