/*
 * Appodeal rewarded-video callbacks for one anime details screen. They carry a history entry and a
 * media chosen when the listener is built. Only the finished callback acts, handing both back to
 * the activity. Loading, showing, clicks, closing and expiry are ignored, so a failed load or show
 * leads to no action here.
 */
package app.clicks;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

public class RewardedVideoListener implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;

    public final History history;

    public final Media media;

    public RewardedVideoListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Reward earned: hand the history entry and media back to the activity.
        activity.onRewardEarned(history,media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
