// Stand-in for Razorpay's HTTP response (internal name t0_2).
package com.razorpay;

/** A response; b is its body, null when there is none. */
public class t0_2 {
    public String b;
}
