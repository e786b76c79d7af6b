// Stand-in for the Smaato SDK's VastParsingConsumerFactory: only the members this app's code calls.
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.video.vast.parser.ParseResult;

public final class VastParsingConsumerFactory {

    /** Internal parse-done step; the app never parses VAST, so nothing to do. */
    public static void b(Task.Listener listener, Task task, ParseResult result) {
    }
}
