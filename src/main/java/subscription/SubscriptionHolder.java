package subscription;

/**
 * The signed-in user's running subscription, as the settings screen offers it for cancelling.
 */
public interface SubscriptionHolder {
    /** Ends the subscription with the billing service that sold it. */
    void cancel();
}
