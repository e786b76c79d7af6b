// Stand-in for an unidentified SDK's transfer session.
package app.transfer;

/** Wrapped by WrapperAdapter kind 11. */
public class TransferSession {
}
