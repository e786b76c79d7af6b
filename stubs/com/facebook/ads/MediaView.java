// Stand-in for Meta Audience Network's native-ad media view (com.facebook.ads.MediaView): an empty view; its (empty) video plays
// once it has a listener and shows.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
        if (listener != null && isShown()) {
            listener.onPlay(this);
        }
    }
}
