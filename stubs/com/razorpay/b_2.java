// Stand-in for Razorpay's analytics events (internal name b_2).
package com.razorpay;

/** Analytics events. */
public enum b_2 {
    SMS_PERMISSION_ALREADY_GRANTED,
    SMS_PERMISSION_ALREADY_NOT_GRANTED
}
