// Stand-in for the Smaato SDK's VastScenario: the app's code only passes it along.
package com.smaato.sdk.video.vast.model;

public final class VastScenario {
}
