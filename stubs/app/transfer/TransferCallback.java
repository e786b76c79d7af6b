// Stand-in for an unidentified SDK's transfer-finished callback (filed under an app package).
package app.transfer;

/** Told when a transfer has finished. */
public interface TransferCallback {
    void onFinished(byte[] token, boolean success, Exception exception, int connectionId);
}
