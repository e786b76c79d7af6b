// Stand-in for the Smaato SDK's NonNullConsumerUtils: only the members this app's code calls.
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {

    private NonNullConsumerUtils() {
    }

    /** Hands the value to first, then to second. */
    public static <T> void a(NonNullConsumer<? super T> first, NonNullConsumer<? super T> second, T value) {
        first.accept(value);
        second.accept(value);
    }
}
