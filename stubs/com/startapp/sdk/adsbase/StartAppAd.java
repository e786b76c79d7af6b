// Stand-in for StartApp's interstitial (com.startapp.sdk.adsbase.StartAppAd): a load reports loaded, a show shows
// nothing; with a video listener set, the show runs on the main thread after the caller's work and reports the
// video completed (the reward).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, FULLPAGE, REWARDED_VIDEO, VIDEO }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        listener.onReceiveAd(this);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        listener.onReceiveAd(this);
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public boolean showAd() {
        VideoListener listener = videoListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onVideoCompleted);
        }
        return true;
    }

    public static void showAd(Context context) {
    }
}
