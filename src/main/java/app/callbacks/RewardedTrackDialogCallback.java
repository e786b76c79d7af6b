/*
 * Serves two unrelated callbacks through one set of untyped fields, filled differently by each
 * constructor. Built with a continue-watching holder, playback type, episode and position, it
 * passes an earned reward to the holder's episode or movie handler. Built with a track selector,
 * its parameters, a renderer index and a track group array, it forwards a track dialog's choice to
 * TrackSelectionDialogBuilder.b with those values. Each callback casts the fields back to its own
 * types, so an instance only works with the interface matching its constructor.
 */
package app.callbacks;

import app.callbacks.HomeSectionFragment.ContinueWatchingHolder;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;
import java.util.Objects;

public final class RewardedTrackDialogCallback implements OnUserEarnedRewardListener, TrackSelectionDialogBuilder.DialogCallback {
    /**
     * Holds the holder or the track selector depending on the constructor; parameters, payload and
     * position follow the same pattern.
     */
    public final Object target;
    public final Object parameters;
    public final Object payload;
    public final int position;

    public RewardedTrackDialogCallback(ContinueWatchingHolder continueWatchingHolderHolder, String playbackType, LatestEpisodes dataItem, int itemPosition) {
        this.target = continueWatchingHolderHolder;
        this.parameters = playbackType;
        this.payload = dataItem;
        this.position = itemPosition;
    }

    @Override
    public void onUserEarnedReward(RewardItem i) {
        ContinueWatchingHolder continueWatchingHolderHolder = (ContinueWatchingHolder) this.target;
        String playbackType = (String) this.parameters;
        LatestEpisodes dataItem = (LatestEpisodes) this.payload;
        int itemPosition = this.position;
        // Throws NullPointerException if a null holder was stored, before either handler runs.
        Objects.requireNonNull(continueWatchingHolderHolder);

        // "serie" routes to the episode handler with the stored position; any other type uses the
        // movie handler, which takes no position. A null type throws NullPointerException.
        if (playbackType.equals("serie")) {
            continueWatchingHolderHolder.onEpisodeRewarded(dataItem, itemPosition);
        } else {
            continueWatchingHolderHolder.onMovieRewarded(dataItem);
        }
    }

    @Override
    public void onTracksSelected(boolean disabledTextTrackSelectionFlag, List overrides) {
        // These casts throw ClassCastException if the instance was built by the reward
        // constructor.
        TrackSelectionDialogBuilder.b((DefaultTrackSelector) this.target,
                (DefaultTrackSelector.Parameters) this.parameters, this.position, (TrackGroupArray) this.payload,
                disabledTextTrackSelectionFlag, overrides);
    }

    public RewardedTrackDialogCallback(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, int rendererIndex, TrackGroupArray override) {
        this.target = defaultTrackSelector;
        this.parameters = parameters;
        this.position = rendererIndex;
        this.payload = override;
    }
}
