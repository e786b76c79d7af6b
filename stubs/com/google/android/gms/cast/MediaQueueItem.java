// Stand-in for Google Cast's MediaQueueItem: only the members this app's code calls.
package com.google.android.gms.cast;

/** An entry of a Cast queue; the queue gives it its id when it is added. */
public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private boolean autoplay;
    private double preloadTime;
    private int itemId = INVALID_ITEM_ID;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    public int getItemId() {
        return itemId;
    }

    /** Called by the queue that takes the item in. */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /** Builds a queue item for a MediaInfo. */
    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double seconds) {
            item.preloadTime = seconds;
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
