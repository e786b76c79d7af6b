// Stand-in for the payment service that a subscription plan is paid through (the card and Razorpay
// checkouts): it takes no payment and answers unpaid, on the main thread after the caller's work.
package payment;

import android.os.Handler;
import android.os.Looper;

public final class PaymentService {

    /** Told whether the plan was paid. */
    public interface Callback {
        void onResult(boolean paid);
    }

    private PaymentService() {
    }

    /** Asks for {@code price} {@code currency} by {@code method}. */
    public static void pay(String method, String price, String currency, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false));
    }
}
