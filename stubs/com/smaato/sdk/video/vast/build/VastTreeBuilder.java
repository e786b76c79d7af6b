// Stand-in for the Smaato SDK's VastTreeBuilder: only the members this app's code calls.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.Set;

public final class VastTreeBuilder {

    /** Internal build-done step; the app never builds VAST trees, so nothing to do. */
    public static void a(Set<?> errors, NonNullConsumer<?> consumer, VastResult result) {
    }
}
