// Stand-in for AdMob's ad error (com.google.android.gms.ads.AdError).
package com.google.android.gms.ads;

public class AdError {
}
