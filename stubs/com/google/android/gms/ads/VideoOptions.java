// Stand-in for AdMob's video options (com.google.android.gms.ads.VideoOptions).
package com.google.android.gms.ads;

public class VideoOptions {

    /** Builds the options. */
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
