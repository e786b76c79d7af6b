// Stand-in for the Smaato SDK's rich-media presenter builder (obfuscated c_2): only the members this
// app's code calls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.flow.Flow;

public final class c_2 implements AdPresenterBuilder {

    /** The logger. */
    public final Logger a;
    /** The markup loader. */
    public final MarkupLoader e;

    public c_2(Logger logger, MarkupLoader loader) {
        a = logger;
        e = loader;
    }

    /** Loads what the ad markup needs for the request. */
    public interface MarkupLoader {

        Flow<Object> a(String markup, ApiAdRequest request);
    }
}
