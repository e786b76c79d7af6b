// Stand-in for the Smaato SDK's VAST Ad model: only the members this app's code names.
package com.smaato.sdk.video.vast.model;

public final class Ad {

    public static final class Builder {
    }
}
