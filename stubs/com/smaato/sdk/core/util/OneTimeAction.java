// Stand-in for the Smaato SDK's OneTimeAction: only the members this app's code calls.
package com.smaato.sdk.core.util;

public interface OneTimeAction {

    void stop();
}
