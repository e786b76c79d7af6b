/*
 * Reacts to an ad request made for an episode row: a received ad is shown at once through the
 * adapter's shared ad object, and a failure shows an error through AdUtils with the adapter's
 * context.
 */
package app.vallevo.ads;

import util.AdUtils;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;

    public StartAppAdListener(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The ad shown is the adapter's startAppAd instance, not the Ad passed to this callback.
        owner.outer.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdUtils.showError(owner.outer.context);
    }

}
