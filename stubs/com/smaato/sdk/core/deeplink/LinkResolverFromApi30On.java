// Stand-in for the Smaato SDK's LinkResolverFromApi30On: only the members this app's code calls.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

public final class LinkResolverFromApi30On {

    /** Internal launch step: the link cannot be opened here, so the failure runnable runs. */
    public static void b(LinkResolverFromApi30On resolver, String url, Context context, Runnable onSuccess, Runnable onFailure) {
        onFailure.run();
    }
}
