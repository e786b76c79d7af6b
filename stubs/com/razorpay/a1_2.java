// Stand-in for Razorpay's checkout dialog holder (internal name a1_2).
package com.razorpay;

/** Holds the presenter whose bridge the dialog's buttons report to. */
public class a1_2 {
    public y0_2 d;
}
