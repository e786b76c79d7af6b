// Stand-in for the Smaato SDK's CheckedFunctionUtils: only the members this app's code calls.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {

    private CheckedFunctionUtils() {
    }

    /** first, then second. */
    public static <T, U, R> R a(CheckedFunction<T, U> first, CheckedFunction<U, R> second, T value) {
        return second.apply(first.apply(value));
    }

    /** second, then first. */
    public static <T, U, R> R b(CheckedFunction<U, R> first, CheckedFunction<T, U> second, T value) {
        return first.apply(second.apply(value));
    }
}
