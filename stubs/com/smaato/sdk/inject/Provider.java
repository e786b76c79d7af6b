// Stand-in for the Smaato SDK's inject Provider.
package com.smaato.sdk.inject;

public interface Provider<T> {

    T get();
}
