// Stand-in for an unidentified SDK's transfer failure.
package app.transfer;

/** A failed transfer. */
public class TransferException extends Exception {
}
