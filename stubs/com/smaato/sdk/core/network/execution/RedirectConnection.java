// Stand-in for the Smaato SDK's RedirectConnection: only the members this app's code calls.
package com.smaato.sdk.core.network.execution;

public interface RedirectConnection {

    TaskStepResult go(String url, int redirectCount);
}
