// Stand-in for Appnext's interstitial (com.appnext.ads.interstitial.Interstitial): a load reports loaded, a show reports opened then closed.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    private final String placementId;
    private OnAdLoaded loaded;
    private OnAdOpened opened;
    private OnAdClosed closed;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        if (loaded != null) {
            loaded.adLoaded(placementId, AppnextAdCreativeType.STATIC);
        }
    }

    public void showAd() {
        if (opened != null) {
            opened.adOpened();
        }
        if (closed != null) {
            closed.onAdClosed();
        }
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.loaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.opened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.closed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }
}
