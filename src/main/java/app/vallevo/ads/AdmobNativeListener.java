package app.vallevo.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The AdMob native ad of the series screen: its placeholder shows once loaded and is hidden when
 * the load fails.
 */
public final class AdmobNativeListener extends AdListener {
    public final ValleVoActivity activity;

    public AdmobNativeListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.binding.adsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.binding.adsLayout.setVisibility(View.GONE);
    }
}
