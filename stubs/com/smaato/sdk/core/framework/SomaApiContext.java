// Stand-in for the Smaato SDK's SomaApiContext: only the members this app's code calls.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.api.ApiAdRequest;

public final class SomaApiContext {

    private final ApiAdRequest apiAdRequest;

    public SomaApiContext(ApiAdRequest apiAdRequest) {
        this.apiAdRequest = apiAdRequest;
    }

    public ApiAdRequest getApiAdRequest() {
        return apiAdRequest;
    }
}
