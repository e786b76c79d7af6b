package app.callbacks;

import com.welririo.flix.data.local.entity.Media;

/**
 * Appodeal's rewarded video of the featured carousel: the item plays once the video finished; the
 * other events are ignored (RewardedVideoCallback's, whose episode holder stays unset).
 */
public class AppodealRewardedCallbacks extends RewardedVideoCallback {
    public final MediaListFragment.MediaListAdapter adapter;
    public final String type;
    public final Media media;

    public AppodealRewardedCallbacks(MediaListFragment.MediaListAdapter adapter, String type, Media media) {
        super(null, null);
        this.adapter = adapter;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        adapter.onRewarded(type, media);
    }
}
