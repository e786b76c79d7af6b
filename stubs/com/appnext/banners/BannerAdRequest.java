// Stand-in for Appnext's banner request (com.appnext.banners.BannerAdRequest).
package com.appnext.banners;

public class BannerAdRequest {
}
