// Stand-in for AdMob's RewardItem: the app's code only passes it along.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
