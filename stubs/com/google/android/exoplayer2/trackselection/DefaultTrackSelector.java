// Stand-in for ExoPlayer's DefaultTrackSelector: only the members this app's code calls.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

/** Keeps the track-selection parameters set on it. */
public class DefaultTrackSelector {

    private Parameters parameters = new Parameters();

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /** Which renderers are disabled, and the chosen tracks of each renderer's track groups. */
    public static class Parameters {
        public final SparseBooleanArray rendererDisabled = new SparseBooleanArray();
        public final SparseArray<List<?>> overrides = new SparseArray<>();
        public final SparseArray<TrackGroupArray> overrideGroups = new SparseArray<>();

        /** A copy with {@code rendererIndex} disabled or not and its overrides replaced. */
        public Parameters with(int rendererIndex, boolean disabled, TrackGroupArray groups, List<?> chosen) {
            Parameters p = new Parameters();
            for (int i = 0; i < rendererDisabled.size(); i++) {
                p.rendererDisabled.put(rendererDisabled.keyAt(i), rendererDisabled.valueAt(i));
            }
            for (int i = 0; i < overrides.size(); i++) {
                p.overrides.put(overrides.keyAt(i), overrides.valueAt(i));
                p.overrideGroups.put(overrideGroups.keyAt(i), overrideGroups.valueAt(i));
            }
            p.rendererDisabled.put(rendererIndex, disabled);
            p.overrides.put(rendererIndex, chosen);
            p.overrideGroups.put(rendererIndex, groups);
            return p;
        }
    }
}
