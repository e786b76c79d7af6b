// Stand-in for ExoPlayer's TrackSelectionDialogBuilder: only the members this app's code calls.
package com.google.android.exoplayer2.ui;

import android.content.DialogInterface;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

/** The track-selection dialog's result handling (the dialog itself is not drawn here). */
public final class TrackSelectionDialogBuilder {

    /** Told the tracks the user chose. */
    public interface DialogCallback {
        void onTracksSelected(boolean isDisabled, List overrides);
    }

    private final DialogCallback callback;

    public TrackSelectionDialogBuilder(DialogCallback callback) {
        this.callback = callback;
    }

    /** The dialog's OK button: the view's choice goes to the builder's callback. */
    public static void a(TrackSelectionDialogBuilder builder, TrackSelectionView view,
                         DialogInterface dialog, int which) {
        builder.callback.onTracksSelected(view.getIsDisabled(), view.getOverrides());
    }

    /**
     * Applies a choice to {@code selector} (the builder's track-selector callback): the renderer
     * is disabled or not, and its chosen tracks replace the earlier ones.
     */
    public static void b(DefaultTrackSelector selector, DefaultTrackSelector.Parameters parameters,
                         int rendererIndex, TrackGroupArray groups, boolean isDisabled, List overrides) {
        selector.setParameters(parameters.with(rendererIndex, isDisabled, groups, overrides));
    }
}
