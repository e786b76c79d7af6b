// Stand-in for IronSource's banner sizes (com.ironsource.mediationsdk.ISBannerSize).
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
