// Stand-in for an unidentified SDK's tracker of pending transfers.
package app.transfer;

import android.util.Log;

/** Counts pending transfers; complete() marks the batch done. */
public class TransferTracker {

    public int pendingCount;
    public int state;
    public boolean completed;

    public void complete() {
        completed = true;
    }

    public static void logFailure(Exception exception, int connectionId) {
        Log.w("TransferTracker", "transfer " + connectionId + " failed", exception);
    }
}
