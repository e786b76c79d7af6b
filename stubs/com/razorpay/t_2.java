// Stand-in for Razorpay's checkout web-view bridge (internal name t_2).
package com.razorpay;

/** The checkout page's bridge. */
public interface t_2 {
}
