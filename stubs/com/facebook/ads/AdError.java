// Stand-in for Meta Audience Network's error (com.facebook.ads.AdError).
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "";
    }
}
