// Stand-in for Razorpay's OTPElf config access (internal name p1_2).
package com.razorpay;

/** Gives the config. */
public final class p1_2 {

    private static final k_2 CONFIG = new k_2();

    private p1_2() {
    }

    public static k_2 g() {
        return CONFIG;
    }
}
