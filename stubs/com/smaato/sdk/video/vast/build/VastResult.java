// Stand-in for the Smaato SDK's VastResult: the app's code only passes it along.
package com.smaato.sdk.video.vast.build;

public final class VastResult {
}
