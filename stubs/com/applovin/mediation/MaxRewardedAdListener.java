// Stand-in for AppLovin MAX's rewarded ad listener (com.applovin.mediation.MaxRewardedAdListener, SDK 11/12).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);
    void onRewardedVideoCompleted(MaxAd ad);
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
