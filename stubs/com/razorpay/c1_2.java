// Stand-in for Razorpay's magic config access (internal name c1_2).
package com.razorpay;

/** Gives the config. */
public final class c1_2 {

    private static final k_2 CONFIG = new k_2();

    private c1_2() {
    }

    public static k_2 g() {
        return CONFIG;
    }
}
