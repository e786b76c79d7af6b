// Stand-in for ExoPlayer's MediaItem: only the members this app's code calls.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** What the player plays: a stream uri and its side-loaded subtitles. */
public final class MediaItem {

    public final Uri uri;
    public final List<Subtitle> subtitles;

    private MediaItem(Uri uri, List<Subtitle> subtitles) {
        this.uri = uri;
        this.subtitles = subtitles;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    /** A subtitle file of a media item. */
    public static final class Subtitle {
        public final Uri uri;
        public final String mimeType;
        public final String language;

        public Subtitle(Uri uri, String mimeType, String language) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
        }
    }

    /** Builds a MediaItem. */
    public static final class Builder {
        private Uri uri;
        private List<Subtitle> subtitles = new ArrayList<>();

        public Builder setUri(String uri) {
            this.uri = Uri.parse(uri);
            return this;
        }

        public Builder setSubtitles(List<Subtitle> subtitles) {
            this.subtitles = subtitles;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, subtitles);
        }
    }
}
