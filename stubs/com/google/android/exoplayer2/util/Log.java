// Stand-in for ExoPlayer's Log utility: only the members this app's code calls.
package com.google.android.exoplayer2.util;

public final class Log {

    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
