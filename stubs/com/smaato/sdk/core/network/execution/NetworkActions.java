// Stand-in for the Smaato SDK's NetworkActions: only the members this app's code calls.
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.atomic.AtomicReference;

public final class NetworkActions {

    /** Redirect step: records the url it is sent to and follows it on the connection. */
    public static TaskStepResult f(AtomicReference<String> lastUrl, RedirectConnection connection, String url, int redirectCount) {
        lastUrl.set(url);
        return connection.go(url, redirectCount);
    }
}
