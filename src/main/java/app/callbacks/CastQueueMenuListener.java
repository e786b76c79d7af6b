/*
 * Handles popup menu choices for sending an episode to a Cast device. It wraps mediaInfo in a
 * queue item that autoplays with a 2 second preload, then drives the RemoteMediaClient based on
 * the shared CastQueue's state. A detached queue with items is reloaded with the new item
 * appended. An empty queue loads only the new item. Otherwise the item is inserted relative to the
 * current one. Play now then opens ExpandedControlsActivity, while play next and add to queue show
 * a toast. Kind 1 and every other kind run identical steps.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.queue.CastQueue;
import app.cast.util.QueueUtils;

import com.welririo.flix.R;
import com.welririo.flix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final EpisodeOptionsFragment.EpisodeOptionsAdapter owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener(EpisodeOptionsFragment.EpisodeOptionsAdapter owner, MediaInfo mediaInfo, RemoteMediaClient client, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch(this.kind) {
            case 1: {
                CastQueue queue = CastQueue.getInstance(this.owner.fragment.context);
                String message = null;
                MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
                // In the detached state only play now and add to queue are accepted; play next
                // returns false and nothing is sent.
                if (queue.detached && queue.getCount() > 0) {
                    if (it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }

                    // The start index equals the old count, which is the new item's position. For
                    // example, with 3 queued items the new item lands at index 3 and playback
                    // starts there.
                    this.client.queueLoad(QueueUtils.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else if (queue.getCount() == 0) {
                    this.client.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = queue.getCurrentItemId();
                    if (it.getItemId() == R.id.action_play_now) {
                        this.client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (it.getItemId() == R.id.action_play_next) {
                        // Play next inserts before the item after the current one. With 5 items
                        // and the current one at position 2, it goes before the item at position
                        // 3. At position 4, the last, it is appended instead.
                        int position = queue.getPositionByItemId(currentItemId);
                        if (position == queue.getCount() - 1) {
                            this.client.queueAppendItem(queueItem, null);
                        } else {
                            this.client.queueInsertItems(items, queue.getItem(position + 1).getItemId(), null);
                        }

                        message = this.owner.fragment.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (it.getItemId() == R.id.action_add_to_queue) {
                        this.client.queueAppendItem(queueItem, null);
                        message = this.owner.fragment.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                // Runs for play now in every state above, including after a reload or a load into
                // an empty queue.
                if (it.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(this.owner.fragment.context, ExpandedControlsActivity.class);
                    this.owner.fragment.context.startActivity(intent);
                }

                // message is set only on the play next and add to queue paths of an attached,
                // non-empty queue, so no other path shows a toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(this.owner.fragment.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Repeats the kind 1 steps exactly, so a change to one branch must also be made to the
            // other.
            default: {
                CastQueue queue = CastQueue.getInstance(this.owner.fragment.context);
                String message = null;
                MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
                if (queue.detached && queue.getCount() > 0) {
                    if (it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }

                    this.client.queueLoad(QueueUtils.appendItem(queue.items, queueItem), queue.getCount(), 0, null);
                } else if (queue.getCount() == 0) {
                    this.client.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = queue.getCurrentItemId();
                    if (it.getItemId() == R.id.action_play_now) {
                        this.client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (it.getItemId() == R.id.action_play_next) {
                        int position = queue.getPositionByItemId(currentItemId);
                        if (position == queue.getCount() - 1) {
                            this.client.queueAppendItem(queueItem, null);
                        } else {
                            this.client.queueInsertItems(items, queue.getItem(position + 1).getItemId(), null);
                        }

                        message = this.owner.fragment.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (it.getItemId() == R.id.action_add_to_queue) {
                        this.client.queueAppendItem(queueItem, null);
                        message = this.owner.fragment.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (it.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(this.owner.fragment.context, ExpandedControlsActivity.class);
                    this.owner.fragment.context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(this.owner.fragment.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
