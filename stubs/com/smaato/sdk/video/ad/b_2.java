// Stand-in for the Smaato SDK's video presenter builder (obfuscated b_2): only the members this
// app's code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

/** Its build step is inert here: the app never builds a video ad. */
public final class b_2 {

    public void buildAdPresenter(Either<?, ?> result, SomaApiContext apiContext, VastScenario scenario, AdPresenterBuilder.Listener listener) {
    }

    /** A pending build: the builder with the request it serves. */
    public static final class b_3 {

        public final b_2 this$0;
        public final SomaApiContext a;
        public final AdPresenterBuilder.Listener c;

        public b_3(b_2 builder, SomaApiContext apiContext, AdPresenterBuilder.Listener listener) {
            this$0 = builder;
            a = apiContext;
            c = listener;
        }
    }
}
