// Stand-in for Appnext's banner view (com.appnext.banners.BannerView): an empty view.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

public class BannerView extends BaseBannerView {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
