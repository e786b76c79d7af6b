// Stand-in for Razorpay's HTTP GET helper (internal name r1_2): offline, every request answers without a body.
package com.razorpay;

/** Fetches a url for a callback. */
public final class r1_2 {

    private r1_2() {
    }

    public static void a(String url, m_2 callback) {
        callback.b(new t0_2());
    }
}
