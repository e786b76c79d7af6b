package app.cast.util;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.Arrays;

/** Helpers for Cast queues. */
public final class QueueUtils {

    private QueueUtils() {
    }

    /** {@code items} with {@code item} appended. */
    public static MediaQueueItem[] appendItem(MediaQueueItem[] items, MediaQueueItem item) {
        MediaQueueItem[] all = Arrays.copyOf(items, items.length + 1);
        all[items.length] = item;
        return all;
    }
}
