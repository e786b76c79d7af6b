// Stand-in for the Smaato SDK's AdInteractor: only the members this app's code calls.
package com.smaato.sdk.core.ad;

public final class AdInteractor {

    /** Internal state-change step; there is no ad here, so nothing to do. */
    public static void c(AdInteractor interactor) {
    }
}
