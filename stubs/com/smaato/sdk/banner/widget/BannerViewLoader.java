// Stand-in for the Smaato SDK's BannerViewLoader: only the members this app's code calls.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdSettings;

/** Its internal load steps are inert here: the app never builds a banner loader. */
public final class BannerViewLoader {

    public static void A(BannerViewLoader loader, BannerView bannerView) {
    }

    public static void o(BannerViewLoader loader, d_2 flag, AdSettings adSettings) {
    }

    /** A mutable flag shared by the load steps. */
    public static final class d_2 {
    }
}
