// Stand-in for Vungle's ad config (com.vungle.warren.AdConfig).
package com.vungle.warren;

public class AdConfig {
    private AdSize adSize;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** Banner sizes. */
    public enum AdSize {
        BANNER
    }
}
