// Stand-in for IronSource's banner (com.ironsource.mediationsdk.IronSourceBannerLayout): an empty view.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    /**
     * Unlike IronSource's, takes only a Context, no banner size.
     */
    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
