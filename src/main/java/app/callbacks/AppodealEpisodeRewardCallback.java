/*
 * Appodeal rewarded-video listener bound to one episode list and one list position. When a
 * rewarded video finishes, it hands both back to the episode-options adapter; it ignores every
 * other ad event.
 */
package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public class AppodealEpisodeRewardCallback implements RewardedVideoCallbacks {
    /**
     * Captured at construction, so the reward always applies to the list and position chosen when
     * the ad was requested, even if the adapter has changed since.
     */
    public final LatestEpisodes episodes;
    public final int position;
    public final EpisodeOptionsFragment.EpisodeOptionsAdapter owner;

    public AppodealEpisodeRewardCallback(EpisodeOptionsFragment.EpisodeOptionsAdapter episodeOptionsAdapter, LatestEpisodes filteredEpisodes, int position) {
        this.owner = episodeOptionsAdapter;
        this.episodes = filteredEpisodes;
        this.position = position;
    }


    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Runs whatever reward amount and currency are passed in. Close, expiry and show-failure
     * callbacks do nothing, so only a finished video reaches onEpisodeRewarded.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        owner.onEpisodeRewarded(episodes, position);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
