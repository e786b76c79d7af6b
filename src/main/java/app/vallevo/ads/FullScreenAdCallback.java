/*
 * Keeps the episode adapter's full-screen ad slot in step with the ad's lifecycle. Dismissal
 * clears the slot and loads a new ad, while a failed show only clears it.
 */
package app.vallevo.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public FullScreenAdCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    public void onAdDismissedFullScreenContent() {
        this.owner.outer.fullScreenAd = null;
        this.owner.outer.loadAd();
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // There is no reload here, so the slot stays null after a failed show until loadAd is
        // called elsewhere.
        this.owner.outer.fullScreenAd = null;
    }

    public void onAdShowedFullScreenContent() {
    }
}
