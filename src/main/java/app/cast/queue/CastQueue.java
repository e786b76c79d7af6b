package app.cast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The Cast queue as the app knows it: the items and current item of the connected device's
 * queue. When a new session starts with an empty queue while items of an earlier session are
 * kept, the queue is {@code detached}: those items are still here but not on the device.
 */
public final class CastQueue {

    private static final CastQueue INSTANCE = new CastQueue();

    public boolean detached;
    public MediaQueueItem[] items = new MediaQueueItem[0];
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private RemoteMediaClient client;

    private CastQueue() {
    }

    /** The queue, brought up to date with the connected session's device. */
    public static synchronized CastQueue getInstance(Context context) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient current = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (current == null) {
            INSTANCE.detached = INSTANCE.items.length > 0;
        } else if (current == INSTANCE.client || current.getQueueItems().length > 0 || INSTANCE.items.length == 0) {
            INSTANCE.client = current;
            INSTANCE.detached = false;
            INSTANCE.items = current.getQueueItems();
            INSTANCE.currentItemId = current.getCurrentItemId();
        } else {
            INSTANCE.detached = true;
        }
        return INSTANCE;
    }

    public int getCount() {
        return items.length;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The position of the item with {@code itemId}, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItem(int position) {
        return items[position];
    }
}
