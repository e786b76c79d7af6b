// Stand-in for Razorpay's HTTP response callback (internal name m_2).
package com.razorpay;

/** Told the response of a request. */
public interface m_2 {
    void b(t0_2 response);
}
