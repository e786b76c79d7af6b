// Stand-in for an unidentified SDK's transfer status.
package app.transfer;

/** A status code. */
public final class TransferStatus {

    public final int code;

    private TransferStatus(int code) {
        this.code = code;
    }

    public static TransferStatus of(int code) {
        return new TransferStatus(code);
    }
}
