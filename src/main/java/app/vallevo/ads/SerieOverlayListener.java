package app.vallevo.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * Dismiss listener of the one-time "introducing Cast" overlay on the series details screen: once
 * the user dismisses the overlay, the screen lets go of it. {@code code} is the role the creator
 * asked for. Kind 2 is the AdMob native ad of the screen: once loaded, its slot shows.
 */
public class SerieOverlayListener implements IntroductoryOverlay.OnOverlayDismissedListener,
        NativeAd.OnNativeAdLoadedListener {
    public final ValleVoActivity activity;
    public final int code;

    public SerieOverlayListener(ValleVoActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.binding.adsLayout.setVisibility(android.view.View.VISIBLE);
    }
}
