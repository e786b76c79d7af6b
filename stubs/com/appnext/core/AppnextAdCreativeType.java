// Stand-in for Appnext's creative type of a loaded ad (com.appnext.core.AppnextAdCreativeType).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
