/*
 * StartApp ad listener for an AdsHelper callback's owner. When an ad arrives, it shows the owner's
 * interstitial. When none arrives, it shows the fallback through AdUtils with the owner's context.
 */
package app.clicks;

import util.AdUtils;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final AdsHelper.AdsHelperCallback owner;

    public StartAppAdListener(AdsHelper.AdsHelperCallback owner){
        this.owner = owner;

    }

    @Override
    public void onReceiveAd(Ad arg0) {
        owner.owner.interstitial.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {
        AdUtils.showFallback(owner.owner.context);
    }
}
