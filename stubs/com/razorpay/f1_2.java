// Stand-in for Razorpay's checkout web-view loader (internal name f1_2): there is no checkout page.
package com.razorpay;

/** Runs scripts in the checkout page; with no page, nothing runs. */
public class f1_2 implements t_2 {

    public void f(int tab, String script) {
    }
}
