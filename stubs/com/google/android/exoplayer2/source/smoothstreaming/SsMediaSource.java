// Stand-in for ExoPlayer's SmoothStreaming SsMediaSource: only the members this app's code calls.
package com.google.android.exoplayer2.source.smoothstreaming;

public final class SsMediaSource {

    /** Internal manifest-reload callback; there is no player here, so nothing to do. */
    public static void a(SsMediaSource source) {
    }
}
