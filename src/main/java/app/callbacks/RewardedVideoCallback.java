/*
 * Appodeal rewarded-video listener bound to one latest-episode entry, where only the finished
 * callback acts, handing that episode to the adapter's onRewardEarned. Shown, closed, failed,
 * expired, clicked and load events are all ignored, so nothing is passed on unless the finished
 * callback fires.
 */
package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public class RewardedVideoCallback implements RewardedVideoCallbacks {

    public final LatestEpisodesFragment.LatestEpisodesAdapter holder;
    public final LatestEpisodes episode;

    public RewardedVideoCallback(LatestEpisodesFragment.LatestEpisodesAdapter holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }


    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not used; the episode stored at construction is passed
        // each time this fires.
        holder.onRewardEarned(episode);

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }
}
