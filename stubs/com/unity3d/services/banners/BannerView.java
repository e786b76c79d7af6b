// Stand-in for Unity Ads' banner (com.unity3d.services.banners.BannerView): an empty view; a load reports loaded.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }

    /** Told how a banner load went. */
    public interface IListener {
        void onBannerLoaded(BannerView banner);
        void onBannerFailedToLoad(BannerView banner, BannerErrorInfo error);
    }
}
