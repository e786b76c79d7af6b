/*
 * AppLovin MAX rewarded-ad listener for the latest-episodes adapter. When the rewarded video
 * completes, it passes the captured episodes back to the adapter; every other MAX event is
 * ignored. Unlike EpisodeRewardListener, it carries no list position.
 */
package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedEpisodeListener implements MaxRewardedAdListener {
    public final LatestEpisodes episodes;
    /**
     * Receives the reward call; the episodes were captured when the ad was requested.
     */
    public final LatestEpisodesFragment.LatestEpisodesAdapter owner;

    public RewardedEpisodeListener(LatestEpisodesFragment.LatestEpisodesAdapter latestEpisodesAdapter, LatestEpisodes filteredEpisodes) {
        this.owner = latestEpisodesAdapter;
        this.episodes = filteredEpisodes;
    }


    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Triggered by video completion rather than by onUserRewarded, so the reported MaxReward
        // plays no part.
        owner.onEpisodeRewarded(episodes);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
