// Stand-in for Razorpay's magic settings (internal name b0_2).
package com.razorpay;

import android.content.Context;

/** The context versions are stored in, and the current magic script. */
public class b0_2 {
    public Context a;
    public String b;
}
