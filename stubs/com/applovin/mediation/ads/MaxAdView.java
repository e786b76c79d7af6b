// Stand-in for AppLovin MAX's banner (com.applovin.mediation.ads.MaxAdView): an empty view; a load reports loaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;
    private boolean loaded;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
        if (loaded && listener != null) {
            listener.onAdLoaded(new MaxAd() { });
        }
    }

    /**
     * The revenue listener is ignored here, so onAdRevenuePaid never fires, unlike AppLovin MAX,
     * which reports paid revenue to it.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(new MaxAd() { });
        }
    }
}
