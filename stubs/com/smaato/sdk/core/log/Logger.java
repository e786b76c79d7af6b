// Stand-in for the Smaato SDK's Logger: only the members this app's code calls.
package com.smaato.sdk.core.log;

public interface Logger {

    void error(LogDomain domain, Throwable error, String format, Object... args);
}
