// Stand-in for Razorpay's stored preferences (internal name l1_2).
package com.razorpay;

import android.content.Context;

/** Stores a value in Razorpay's preferences. */
public final class l1_2 {

    static final String PREFS = "com.razorpay.checkout";

    private l1_2() {
    }

    public static void d(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
