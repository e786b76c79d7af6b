// Stand-in for the Smaato SDK's Config: the app's code only passes it along.
package com.smaato.sdk.core;

public final class Config {
}
