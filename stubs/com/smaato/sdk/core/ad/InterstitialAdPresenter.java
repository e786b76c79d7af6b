// Stand-in for the Smaato SDK's InterstitialAdPresenter: the app's code only passes it along.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
}
