// Stand-in for Appnext's interstitial (com.appnext.ads.interstitial.Interstitial): a load reports loaded (an error without a
// placement id), a show of a loaded ad reports opened then closed.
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
    private OnAdLoaded loadedCallback;
    private OnAdOpened opened;
    private OnAdClosed closed;
    private OnAdError error;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            if (error != null) {
                error.adError("No placement id");
            }
            return;
        }
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.adLoaded(placementId, AppnextAdCreativeType.STATIC);
        }
    }

    /**
     * No ad appears here: opened then closed fire at once, where Appnext reports closed only when
     * the user dismisses the ad.
     */
    public void showAd() {
        if (!loaded) {
            return;
        }
        if (opened != null) {
            opened.adOpened();
        }
        if (closed != null) {
            closed.onAdClosed();
        }
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.loadedCallback = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.opened = callback;
    }

    /**
     * The click callback is ignored in this stub, so adClicked never fires.
     */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.closed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.error = callback;
    }
}
