/*
 * Adds no behaviour or state to AppCompatImageButton, which keeps its drawing and click handling.
 */
package com.welririo.flix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The subtitle button of the player controls. */
public class SubstitleImageButton extends AppCompatImageButton {

    /**
     * Layout inflation calls this two-argument constructor; there is no one-argument form for
     * code.
     */
    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
