// Stand-in for the Smaato SDK's Task: the app's code only passes it along.
package com.smaato.sdk.core;

public interface Task {

    interface Listener {
    }
}
