// Stand-in for the Smaato SDK's Either: the app's code only passes it along.
package com.smaato.sdk.core.util;

public final class Either<L, R> {
}
