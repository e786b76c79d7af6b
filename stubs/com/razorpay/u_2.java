// Stand-in for Razorpay's dialog-button callback (internal name u_2).
package com.razorpay;

/** Told which checkout dialog button was clicked. */
public interface u_2 {
    void g();

    void p();
}
