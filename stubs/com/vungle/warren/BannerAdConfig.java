// Stand-in for Vungle's banner config (com.vungle.warren.BannerAdConfig).
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
