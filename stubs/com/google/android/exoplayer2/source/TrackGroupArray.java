// Stand-in for ExoPlayer's TrackGroupArray: only the members this app's code calls.
package com.google.android.exoplayer2.source;

/** The track groups of a renderer (none here). */
public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
