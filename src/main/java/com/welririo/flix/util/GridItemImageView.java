/*
 * An AppCompatImageView subclass that adds no behaviour; its three constructors pass straight
 * through to the superclass.
 */
package com.welririo.flix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the app's poster and grid tiles.
 */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so the view can be declared in XML.
     */
    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
