// Stand-in for ExoPlayer's SphericalGLSurfaceView: only the members this app's code calls.
package com.google.android.exoplayer2.ui.spherical;

public final class SphericalGLSurfaceView {

    /** Internal surface-release callback; there is no GL surface here, so nothing to do. */
    public static void a(SphericalGLSurfaceView view) {
    }
}
