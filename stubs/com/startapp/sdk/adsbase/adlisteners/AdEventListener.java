// Stand-in for StartApp's load listener (com.startapp.sdk.adsbase.adlisteners.AdEventListener).
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);
    void onFailedToReceiveAd(Ad ad);
}
