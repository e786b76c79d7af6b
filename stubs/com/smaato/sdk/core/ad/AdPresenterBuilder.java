// Stand-in for the Smaato SDK's AdPresenterBuilder: only the members this app's code calls.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {

    enum Error {
        GENERIC
    }

    interface Listener {

        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter presenter);

        void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error);
    }
}
