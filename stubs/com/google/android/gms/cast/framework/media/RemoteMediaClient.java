// Stand-in for Google Cast's RemoteMediaClient: only the members this app's code calls.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The media channel to the Cast device: it keeps the media loaded and the queue (items get ids
 * 1, 2, ... as they arrive), the current item and whether it plays, as the device would.
 */
public class RemoteMediaClient {

    /** The media loaded, in order. */
    public final List<MediaInfo> loaded = new ArrayList<>();
    /** The queue as the device holds it. */
    public final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int nextItemId = 1;
    private boolean playing;

    public void load(MediaInfo info) {
        load(info, true, 0);
    }

    public void load(MediaInfo info, boolean autoplay, long playPosition) {
        loaded.add(info);
        queue.clear();
        MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(autoplay).build();
        queue.add(withId(item));
        currentItemId = item.getItemId();
        playing = autoplay;
    }

    public boolean isPlaying() {
        return playing && getCurrentItem() != null;
    }

    /** Pauses what plays, or plays what is paused. */
    public void togglePlayback() {
        playing = !playing;
    }

    public MediaInfo getMediaInfo() {
        MediaQueueItem current = getCurrentItem();
        return current == null ? null : current.getMedia();
    }

    public MediaQueueItem getCurrentItem() {
        int at = indexOf(currentItemId);
        return at < queue.size() ? queue.get(at) : null;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** Replaces the queue with {@code items} and plays the one at {@code startIndex}. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject data) {
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(withId(item));
        }
        currentItemId = queue.get(startIndex).getItemId();
        playing = true;
        loaded.add(queue.get(startIndex).getMedia());
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject data) {
        queue.add(indexOf(insertBeforeItemId), withId(item));
        currentItemId = item.getItemId();
        playing = true;
        loaded.add(item.getMedia());
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject data) {
        int at = indexOf(insertBeforeItemId);
        for (MediaQueueItem item : items) {
            queue.add(at++, withId(item));
        }
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject data) {
        queue.add(withId(item));
    }

    /** The queue items as an array. */
    public MediaQueueItem[] getQueueItems() {
        return queue.toArray(new MediaQueueItem[0]);
    }

    private MediaQueueItem withId(MediaQueueItem item) {
        if (item.getItemId() == MediaQueueItem.INVALID_ITEM_ID) {
            item.setItemId(nextItemId++);
        }
        return item;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return queue.size();
    }
}
