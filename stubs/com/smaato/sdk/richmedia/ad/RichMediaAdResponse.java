// Stand-in for the Smaato SDK's RichMediaAdResponse: only the members this app's code reads.
package com.smaato.sdk.richmedia.ad;

public final class RichMediaAdResponse {

    /** The ad markup. */
    public final String a;

    public RichMediaAdResponse(String markup) {
        a = markup;
    }
}
