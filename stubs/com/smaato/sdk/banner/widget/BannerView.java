// Stand-in for the Smaato SDK's BannerView: the app's code only passes it along.
package com.smaato.sdk.banner.widget;

public final class BannerView {
}
