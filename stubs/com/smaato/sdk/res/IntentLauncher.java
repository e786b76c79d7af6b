// Stand-in for the Smaato SDK's IntentLauncher: the app's code only passes it along.
package com.smaato.sdk.res;

public interface IntentLauncher {
}
