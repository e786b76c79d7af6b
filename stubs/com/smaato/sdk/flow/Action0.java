// Stand-in for the Smaato SDK's flow Action0.
package com.smaato.sdk.flow;

public interface Action0 {

    void invoke();
}
