package app.clicks;

import com.appnext.core.callbacks.OnAdError;

import logging.DebugLog;

/**
 * Appnext interstitial error callback: the error is only logged. One shared instance.
 */
public final class AppnextErrorListener implements OnAdError {

    public static final AppnextErrorListener instance = new AppnextErrorListener();

    @Override
    public void adError(String error) {
        DebugLog.log("Appnext ad error: %s", error);
    }
}
