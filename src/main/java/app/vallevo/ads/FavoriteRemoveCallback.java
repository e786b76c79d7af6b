package app.vallevo.ads;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The IronSource banner of the series screen: its slot shows once loaded, hidden on a failure.
 */
public final class FavoriteRemoveCallback implements BannerListener {
    public final ValleVoActivity activity;

    public FavoriteRemoveCallback(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.binding.ironsourceBannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        activity.binding.ironsourceBannerContainer.setVisibility(View.GONE);
    }
}
