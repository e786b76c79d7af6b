// Stand-in for Razorpay's analytics (internal name e_2): events and errors are logged.
package com.razorpay;

import android.util.Log;

/** Reports errors and events. */
public final class e_2 {

    private e_2() {
    }

    public static void f(Exception e, String level, String message) {
        Log.w("com.razorpay.checkout", level + ": " + message, e);
    }

    public static void j(b_2 event) {
        Log.d("com.razorpay.checkout", event.name());
    }
}
