// Stand-in for the Smaato SDK's Providers: only the members this app's code calls.
package com.smaato.sdk.inject;

import java.util.Objects;

public final class Providers {

    private Providers() {
    }

    /** A provider that fails when the wrapped one supplies null. */
    public static <T> Provider<T> nullSafe(Provider<T> provider) {
        return () -> Objects.requireNonNull(provider.get());
    }
}
