/*
 * Shows or hides the activity's Facebook banner container, reached through the activity's binding,
 * as the Facebook SDK reports a load result. Clicks and impressions change nothing on screen.
 */
package app.vallevo.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The Facebook banner of the series screen: shown once loaded, its slot hidden on an error.
 */
public final class FacebookBannerListener implements AdListener {
    public final ValleVoActivity activity;

    public FacebookBannerListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE rather than INVISIBLE, so a banner that failed takes no room in the layout.
        activity.binding.facebookBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.binding.facebookBannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
