// Stand-in for ExoPlayer's AdsLoader: only the members this app's code calls.
package com.google.android.exoplayer2.source.ads;

public interface AdsLoader {

    void stop();
}
