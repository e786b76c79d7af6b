// Stand-in for ExoPlayer's IMA extension ImaAdsLoader: only the members this app's code calls.
package com.google.android.exoplayer2.ext.ima;

public final class ImaAdsLoader {

    /** Internal timeout callback of the IMA loader; there is no ad stream here, so nothing to do. */
    public static void a(ImaAdsLoader loader) {
    }
}
