// Stand-in for Razorpay's checkout config (internal name k_2): its update urls (none here).
package com.razorpay;

/** Update url parts: j + l for OTPElf, n + p for magic. */
public class k_2 {
    public String j = "";
    public String l = "";
    public String n = "";
    public String p = "";
}
