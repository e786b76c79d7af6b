// Stand-in for a Razorpay SMS listener (enabled while the SMS receiver runs), under its shortened name.
package com.razorpay;

public interface z0_2 {
    void a(boolean enabled);
}
