package com.welririo.flix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** A text field of a TextInputLayout (the download manager's forms). */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
