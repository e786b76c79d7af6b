package app.payment;

/**
 * Supported 3DS provider types
 */
public enum ThreeDsProvider {
    /**
     * Declaration order fixes each ordinal(), so EMVCO is 0.
     */
    EMVCO,
    CARDINAL
}
