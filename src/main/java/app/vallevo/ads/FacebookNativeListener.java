package app.vallevo.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The Facebook native ad of the series screen: its layout shows once loaded, its media view logging
 * its events (MediaViewEventLogger), and is hidden on an error.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final ValleVoActivity activity;

    public FacebookNativeListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.binding.facebookNativeLayout.setVisibility(View.GONE);
        activity.binding.facebookNativeContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.binding.facebookNativeLayout.setVisibility(View.VISIBLE);
        activity.binding.facebookNativeContainer.setVisibility(View.VISIBLE);
        activity.binding.nativeAdMedia.setListener(new MediaViewEventLogger());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
