// Stand-in for the Smaato SDK's AdPresenter: the app's code only passes it along.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}
