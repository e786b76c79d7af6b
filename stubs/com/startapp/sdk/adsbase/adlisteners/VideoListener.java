// Stand-in for StartApp's VideoListener: only the members this app's code calls.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {

    void onVideoCompleted();
}
