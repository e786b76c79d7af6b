// Stand-in for Google datatransport's TransportContext: the app's code only passes it along.
package com.google.android.datatransport.runtime;

public final class TransportContext {
}
