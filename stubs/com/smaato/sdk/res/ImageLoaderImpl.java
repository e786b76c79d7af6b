// Stand-in for the Smaato SDK's ImageLoaderImpl: only the members this app's code calls.
package com.smaato.sdk.res;

public final class ImageLoaderImpl {

    /** One image request. */
    public static final class b_2 {

        /** The image url. */
        public final String a;

        public b_2(String url) {
            a = url;
        }
    }
}
