// Stand-in for Meta Audience Network's ad (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {
}
