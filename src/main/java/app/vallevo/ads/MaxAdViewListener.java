/*
 * Banner-ad listener in which every callback is empty. The constructor takes the activity but
 * keeps no reference to it, so loads, load failures, displays, clicks and expand or collapse
 * events are all ignored.
 */
package app.vallevo.ads;

import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdViewListener implements MaxAdViewAdListener {

    public MaxAdViewListener(ValleVoActivity activity) {}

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
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
