// Stand-in for the Smaato SDK's AppBackgroundAwareHandler: only the members this app's code calls.
package com.smaato.sdk.core.appbgdetection;

public final class AppBackgroundAwareHandler {

    /** Internal resume step; nothing is ever posted here, so nothing to do. */
    public static void a(AppBackgroundAwareHandler handler) {
    }
}
