// Stand-in for Razorpay's rest client (internal name q0_2).
package com.razorpay;

/** Wrapped by WrapperAdapter kind 22; nothing is called on it. */
public class q0_2 {
}
