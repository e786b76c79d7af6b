// Stand-in for StartApp's interstitial (com.startapp.sdk.adsbase.StartAppAd): a load reports loaded, a show shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        listener.onReceiveAd(this);
    }

    public boolean showAd() {
        return true;
    }

    public static void showAd(Context context) {
    }
}
