// Stand-in for material-ripple's MaterialRippleLayout (com.balysv.materialripple): a plain frame
// around its child (no ripple drawing).
package com.balysv.materialripple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialRippleLayout extends FrameLayout {

    public MaterialRippleLayout(Context context) {
        super(context);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
