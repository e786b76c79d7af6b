// Stand-in for ExoPlayer's Player interface: only the members this app's code calls.
package com.google.android.exoplayer2;

/** A player's states and its listener. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Told when the playback state changes. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
