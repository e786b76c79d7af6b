// Stand-in for the Smaato SDK's UrlLauncher: only the members this app's code calls.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

public interface UrlLauncher {

    void launchUrl(Context context, Runnable onSuccess, Runnable onFailure);
}
