// Stand-in for the Smaato SDK's CheckedFunction.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {

    R apply(T value);
}
