// Stand-in for ExoPlayer's DefaultTimeBar: only the members this app's code calls.
package com.google.android.exoplayer2.ui;

public final class DefaultTimeBar {

    /** Internal scrub-stop callback; there is no player here, so nothing to do. */
    public static void a(DefaultTimeBar timeBar) {
    }
}
