// Stand-in for the Smaato SDK's flow Action1.
package com.smaato.sdk.flow;

public interface Action1<T> {

    void invoke(T value);
}
