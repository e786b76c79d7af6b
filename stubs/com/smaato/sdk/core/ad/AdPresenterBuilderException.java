// Stand-in for the Smaato SDK's AdPresenterBuilderException.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilderException extends Exception {

    public final AdPresenterBuilder.Error errorType;

    public AdPresenterBuilderException(AdPresenterBuilder.Error errorType, Exception cause) {
        super(errorType.name(), cause);
        this.errorType = errorType;
    }
}
