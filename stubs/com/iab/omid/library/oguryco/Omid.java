// Stand-in for the IAB Open Measurement SDK entry point (Ogury build); never activated here.
package com.iab.omid.library.oguryco;

public final class Omid {
    public static boolean isActive() {
        return false;
    }
}
