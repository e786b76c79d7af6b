// Stand-in for Appodeal's rewarded video callbacks (com.appodeal.ads.RewardedVideoCallbacks).
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded(boolean isPrecache);
    void onRewardedVideoFailedToLoad();
    void onRewardedVideoShown();
    void onRewardedVideoShowFailed();
    void onRewardedVideoFinished(double amount, String name);
    void onRewardedVideoClosed(boolean finished);
    void onRewardedVideoExpired();
    void onRewardedVideoClicked();
}
