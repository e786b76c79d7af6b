package app.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welririo.flix.data.local.entity.Media;

/** Appodeal's rewarded video of the featured carousel: the item plays once the video finished. */
public class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final MediaListFragment.MediaListAdapter holder;
    public final String type;
    public final Media media;

    public AppodealRewardedCallbacks(MediaListFragment.MediaListAdapter holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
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
    public void onRewardedVideoFinished(double amount, String name) {
        holder.onRewarded(type, media);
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
}
