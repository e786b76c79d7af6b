// Stand-in for Razorpay's device-details callback (internal name v0_2).
package com.razorpay;

import org.json.JSONObject;

/** Told the device details. */
public interface v0_2 {
    void l(JSONObject deviceDetails);
}
