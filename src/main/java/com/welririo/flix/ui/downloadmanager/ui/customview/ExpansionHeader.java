package com.welririo.flix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header row that expands or collapses the add-download dialog's advanced options. */
public class ExpansionHeader extends LinearLayout {

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
