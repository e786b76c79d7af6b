// Stand-in for Appnext's banner sizes (com.appnext.banners.BannerSize).
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
