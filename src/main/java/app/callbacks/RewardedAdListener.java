/*
 * Reacts to an AppLovin MAX rewarded ad started by RewardClickListener, but only when the rewarded
 * video completes. Then the type string picks which of the adapter's loaders gets the media. All
 * other callbacks, load and display failures included, do nothing.
 */
package app.callbacks;

import com.welririo.flix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final MediaListFragment.MediaListAdapter holder;
    public final String type;
    public final Media media;

    public RewardedAdListener(MediaListFragment.MediaListAdapter holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

        // A switch on a String throws NullPointerException for a null type; the four cases must
        // match exactly.
        switch (type) {
            case "streaming":
                holder.loadStreaming(media);
                break;
            case "anime":
                holder.loadAnime(media);
                break;
            case "movie":
                holder.loadMovie(media);
                break;
            case "serie":
                holder.loadSerie(media);
                break;
            default:
                // Any other type throws from inside the SDK callback.
                throw new IllegalStateException("Valor inesperado: " + type);
        }


    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
