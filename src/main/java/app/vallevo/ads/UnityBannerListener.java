package app.vallevo.ads;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The Unity banner of the series screen: its slot shows once loaded, hidden on a failure.
 */
public final class UnityBannerListener implements BannerView.IListener {
    public final ValleVoActivity activity;

    public UnityBannerListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo error) {
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }
}
