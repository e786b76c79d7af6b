// Stand-in for StartApp's ad (com.startapp.sdk.adsbase.Ad).
package com.startapp.sdk.adsbase;

public class Ad {
}
