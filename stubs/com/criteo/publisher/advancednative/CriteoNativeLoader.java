// Stand-in for Criteo's CriteoNativeLoader: only the members this app's code calls.
package com.criteo.publisher.advancednative;

public final class CriteoNativeLoader {

    /** Internal delivery callback of the loader; there is no native ad here, so nothing to do. */
    public static void b(CriteoNativeLoader loader) {
    }
}
