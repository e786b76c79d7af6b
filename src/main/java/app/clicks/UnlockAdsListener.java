package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

import app.callbacks.AdErrorToastHandler;
import app.callbacks2.CallbackDispatcher;
import app.flix.click.DetailsAds;

/**
 * "Watch ads to play" in an episode's watch-to-unlock dialog: closes the dialog and shows the ad of
 * the network the settings name, else an AdMob rewarded ad; once its reward is earned
 * (CallbackDispatcher kind 10) or the Appnext ad closed, the episode plays; an Appnext error is the
 * screen's toast (AdErrorToastHandler 6).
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
        Settings settings = activity.settingsManager.getSettings();
        DetailsAds ads = new DetailsAds(activity);
        ads.admob = new CallbackDispatcher(activity, episode);
        ads.appnext = () -> activity.playEpisode(episode);
        ads.appnextError = new AdErrorToastHandler(activity);
        if (!ads.show(settings)) {
            DetailsAds.admob(activity, settings, null, ads.admob);
        }
    }
}
