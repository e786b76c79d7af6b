/*
 * Handles the buttons of a rewarded ads dialog for a media item. Action 0 starts a rewarded ad
 * from the network named in the settings. It hands the media and type to that network's loader on
 * the adapter or to a callback object. Actions 1 and 2 open an external or alternative player.
 * Every path dismisses the dialog after starting its work.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.base.BaseActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;

import java.util.Random;

import util.ApiClient;

/**
 * Click Listeners
 **/
public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListFragment.MediaListAdapter holder;
    public final Media media;
    /**
     * Passed on to every loader and callback; RewardedAdListener uses it to choose what to load.
     */
    public final String type;
    public final Dialog dialog;

    public RewardClickListener(MediaListFragment.MediaListAdapter holder,
                               Media media, String type, Dialog dialog) {
        // This constructor always uses action 0, the rewarded ad.
        this.action = 0;
        this.holder = holder;
        this.media = media;
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Here type comes before media, unlike in the first constructor.
     */
    public RewardClickListener(MediaListFragment.MediaListAdapter holder,
                               String type, Media media, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.type = type;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                goOne(type, media);
                break;
            case 1:
                goTwo(type, media);
                break;
            default:
                goThree(type, media);
                break;
        }

    }

    private void goOne(final String type, final Media media) {

        // Shown for every setting, before any network is chosen.
        Toast.makeText(holder.outer.context, R.string.loading_rewards,
                Toast.LENGTH_SHORT).show();
        final String reward = holder.outer.settingsManager.getSettings().getRewardedNetwork();
        // AppLovin is matched against a string resource, the other networks against literal names,
        // compared case-sensitively.
        if (holder.outer.context.
                getString(R.string.applovin).equals(reward)) {

            // The context must be a BaseActivity, or the cast throws.
            holder.outer.maxRewardedAd = MaxRewardedAd.getInstance(
                    holder.outer.settingsManager.getSettings().getApplovinRewardUnitId(),
                    ((BaseActivity) holder.outer.context));
            holder.outer.maxRewardedAd.loadAd();
            // Checked right after loadAd; only an ad ready at that moment is shown in this call.
            if (holder.outer.maxRewardedAd.isReady()) {
                holder.outer.maxRewardedAd.showAd();
            }
            // Set after loading and showing; RewardedAdListener loads the media by type when the
            // video completes.
            holder.outer.maxRewardedAd.setListener(new RewardedAdListener(holder, type, media));

        } else if ("Vungle".equals(reward)) {

            holder.loadVungleRewarded(media, type);

        } else if ("Ironsource".equals(reward)) {

            holder.loadIronsourceRewarded(media, type);

        } else if ("AppNext".equals(reward)) {


            holder.loadAppNextRewarded(media, type);

        } else if ("StartApp".equals(reward)) {

            holder.loadStartAppRewarded(media, type);

        } else if ("UnityAds".equals(reward)) {

            holder.loadUnityRewarded(media, type);

        } else if ("Admob".equals(reward)) {
            holder.loadAdmobRewarded(media, type);

        } else if ("Facebook".equals(reward)) {

            holder.loadFacebookRewarded(media, type);

        } else if ("Appodeal".equals(reward)) {

            // Appodeal shows first and gets its callbacks afterwards, as in the Auto case below.
            Appodeal.show(((BaseActivity) holder.outer.context),
                    Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(holder, type, media));

        } else if ("Auto".equals(reward)) {


            // nextInt(7) yields 0 to 6, each equally likely, and each value picks one network.
            final int random = new Random().nextInt(7);

            switch (random) {
                case 0:

                    holder.loadStartAppRewarded(media, type);

                    break;
                case 1:

                    holder.loadUnityRewarded(media, type);

                    break;
                case 2:
                    Appodeal.show(((BaseActivity) holder.outer.context),
                            Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(holder, type, media));

                    break;
                case 3:

                    holder.loadFacebookRewarded(media, type);

                    break;
                case 4:
                    holder.loadVungleRewarded(media, type);

                    break;
                case 5:
                    holder.loadAppNextRewarded(media, type);

                    break;
                case 6:
                    holder.loadIronsourceRewarded(media, type);


                    break;
                default:
                    holder.loadAdmobRewarded(media, type);

                    break;

            }
        }

        // Runs after any network, and also when the setting matches none, in which case only the
        // toast appears.
        dialog.dismiss();

    }

    private void goTwo(final String type, final Media media) {
        ApiClient.openExternalPlayer(holder.outer.context, type, media, holder.outer.settingsManager);
        // Dismissed after the player call, as in goThree.
        dialog.dismiss();

    }

    private void goThree(final String type, final Media media) {
        ApiClient.openAlternativePlayer(holder.outer.context, type, media, holder.outer.settingsManager);
        dialog.dismiss();

    }
}
