// Stand-in for Razorpay's OTPElf settings (internal name n0_2).
package com.razorpay;

import android.content.Context;

/** The context versions are stored in. */
public class n0_2 {
    public Context a;
}
