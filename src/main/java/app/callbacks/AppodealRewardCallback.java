/*
 * Appodeal rewarded-video listener for the continue-watching holder. When a video finishes, it
 * routes the stored episodes either to the episode reward path, with their position, or to the
 * movie reward path, depending on the category string. All other ad events are ignored.
 */
package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final LatestEpisodes episodes;
    public final int position;
    public final HomeSectionFragment.ContinueWatchingHolder owner;
    public final String category;

    public AppodealRewardCallback(HomeSectionFragment.ContinueWatchingHolder owner, String category, LatestEpisodes filteredEpisodes, int position) {
        this.owner = owner;
        this.category = category;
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

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The match is exact and case-sensitive: only "serie" takes the episode path. Any other
        // value, such as "Serie" or "movie", goes to onMovieRewarded without the position. A null
        // category throws NullPointerException here.
        if (category.equals("serie")) {
            owner.onEpisodeRewarded(episodes, position);
        } else {
            owner.onMovieRewarded(episodes);
        }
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
