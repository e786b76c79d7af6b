/*
 * AppLovin MAX rewarded-ad listener bound to one episode list and position. When the rewarded
 * video completes, it returns both to the episode-options adapter; all other MAX events are
 * ignored.
 */
package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class EpisodeRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodes episodes;
    public final int position;
    /**
     * Receives the reward call and decides what to do with the episodes and position.
     */
    public final EpisodeOptionsFragment.EpisodeOptionsAdapter owner;

    public EpisodeRewardListener(EpisodeOptionsFragment.EpisodeOptionsAdapter episodeOptionsAdapter, LatestEpisodes filteredEpisodes, int position) {
        this.owner = episodeOptionsAdapter;
        this.episodes = filteredEpisodes;
        this.position = position;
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

    /**
     * The reward is granted on video completion, while onUserRewarded stays empty. The owner is
     * called once the video plays through, whatever MaxReward the SDK reports.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        owner.onEpisodeRewarded(episodes, position);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
