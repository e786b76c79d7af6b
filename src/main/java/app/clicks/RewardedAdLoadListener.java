/*
 * Keeps the activity's rewardedAd field in step with AdMob loading. A loaded ad is stored, and a
 * failed load resets the field to null, so null means no rewarded ad is ready.
 */
package app.clicks;

import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdLoadListener(AnimeDetailsActivity animeDetailsActivity) { this.activity = animeDetailsActivity; }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) { this.activity.rewardedAd = null; }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) { this.activity.rewardedAd = rewardedAd; }
}
