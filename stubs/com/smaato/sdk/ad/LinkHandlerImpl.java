// Stand-in for the Smaato SDK's LinkHandlerImpl: only the members this app's code calls.
package com.smaato.sdk.ad;

import android.content.Intent;

import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.res.IntentLauncher;

/** Its internal link-handling steps are inert here: the app never builds a link handler. */
public final class LinkHandlerImpl {

    public static Object k(LinkHandlerImpl handler, IntentLauncher launcher, Intent intent) {
        return null;
    }

    public static Object a(LinkHandlerImpl handler, SmaDeepLink deepLink, b_2 resolved) {
        return null;
    }

    public static Object l(LinkHandlerImpl handler, String url, Throwable error) {
        return null;
    }

    /** A resolved link. */
    public static final class b_2 {
    }
}
