// Stand-in for an unidentified SDK's transfer manager.
package app.transfer;

import android.util.Log;

/** Moves on to the next transfer and takes status reports. */
public class TransferManager {

    public void next() {
    }

    public static void report(TransferStatus status) {
        Log.d("TransferManager", "status " + status.code);
    }
}
