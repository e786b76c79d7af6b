// Stand-in for Appodeal (com.appodeal.ads.Appodeal): a show shows nothing and reports shown.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;

    private Appodeal() {
    }

    public static void setBannerViewId(int viewId) {
    }

    public static boolean show(Activity activity, int adTypes) {
        return true;
    }
}
