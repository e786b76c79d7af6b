// Stand-in for Vungle's banner (com.vungle.warren.VungleBanner): an empty view.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    public VungleBanner(Context context) {
        super(context);
    }
}
