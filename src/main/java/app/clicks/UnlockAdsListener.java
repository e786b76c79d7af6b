package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

import app.callbacks2.CallbackDispatcher;

/**
 * "Watch ads to play" in an episode's watch-to-unlock dialog: closes the dialog and shows an AdMob
 * rewarded ad; once its reward is earned (CallbackDispatcher kind 10) the episode plays.
 * {@code type} names the kind of title the episode belongs to ("serie").
 */
public class UnlockAdsListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final String type;
    public final Dialog dialog;

    public UnlockAdsListener(EpisodeDetailsActivity activity, LatestEpisodes episode, String type, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdUnitIdRewarded(),
                AdRequests.createAdRequest(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        rewardedAd.show(activity, new CallbackDispatcher(activity, episode));
                    }
                });
    }
}
