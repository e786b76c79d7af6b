// Stand-in for the Smaato SDK's AdRepository: only the members this app's code calls.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;

public interface AdRepository {

    interface Listener {

        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, AdPresenter presenter);

        void onAdLoadError(AdTypeStrategy adTypeStrategy, AdLoaderException error);
    }
}
