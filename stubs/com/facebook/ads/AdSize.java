// Stand-in for Meta Audience Network's banner sizes (com.facebook.ads.AdSize).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
