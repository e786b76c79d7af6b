// Stand-in for the IAB Open Measurement SDK ad session (Ogury build).
package com.iab.omid.library.oguryco.adsession;

public class AdSession {
    public void finish() {
    }
}
