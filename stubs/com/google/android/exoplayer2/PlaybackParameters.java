// Stand-in for ExoPlayer's PlaybackParameters (2.x with skipSilence): only the members this app's code calls.
package com.google.android.exoplayer2;

/** The speed, pitch and silence skipping of playback. */
public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f, false);

    public final float speed;
    public final float pitch;
    public final boolean skipSilence;

    public PlaybackParameters(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }
}
