// Stand-in for a Razorpay checkout presenter (internal name y0_2) holding the page bridge.
package com.razorpay;

/** Holds the checkout page bridge. */
public class y0_2 {
    public t_2 b;
}
