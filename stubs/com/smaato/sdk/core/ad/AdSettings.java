// Stand-in for the Smaato SDK's AdSettings: the app's code only passes it along.
package com.smaato.sdk.core.ad;

public final class AdSettings {
}
