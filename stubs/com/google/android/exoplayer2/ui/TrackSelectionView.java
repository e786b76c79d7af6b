// Stand-in for ExoPlayer's TrackSelectionView: only the members this app's code calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** The track list of the selection dialog: whether the renderer is off and the tracks chosen. */
public class TrackSelectionView extends LinearLayout {

    private boolean isDisabled;
    private final List<Object> overrides = new ArrayList<>();

    public TrackSelectionView(Context context) {
        super(context);
    }

    public boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public List<Object> getOverrides() {
        return overrides;
    }
}
