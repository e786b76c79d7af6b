// Stand-in for the Smaato SDK's StaticImageAdContentView: only the members this app's code calls.
package com.smaato.sdk.image.ui;

import android.view.View;

public final class StaticImageAdContentView {

    /** The image's click step: hands the click to the listener. */
    public static void a(StaticImageAdContentView contentView, View.OnClickListener listener, View view) {
        listener.onClick(view);
    }
}
