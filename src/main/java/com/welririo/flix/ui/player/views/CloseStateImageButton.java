/*
 * Adds no behaviour or state to AppCompatImageButton, which keeps its drawing and click handling
 * unchanged.
 */
package com.welririo.flix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A close button (the cancel-subscription dialog's bt_close). */
public class CloseStateImageButton extends AppCompatImageButton {

    /**
     * Layout inflation calls this two-argument constructor; there is no one-argument form for
     * code.
     */
    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
