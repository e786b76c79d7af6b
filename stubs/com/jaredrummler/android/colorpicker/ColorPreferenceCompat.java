// Stand-in for the colorpicker library's ColorPreferenceCompat: only the members this app's code calls.
package com.jaredrummler.android.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/** A preference holding a colour. The stand-in has no picker dialog. */
public class ColorPreferenceCompat extends Preference {

    private int color;

    public ColorPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stores the colour, persists it and tells the change listener. */
    public void saveValue(int color) {
        this.color = color;
        persistInt(color);
        notifyChanged();
        callChangeListener(color);
    }
}
