// Stand-in for the Smaato SDK's SmaDeepLink: the app's code only passes it along.
package com.smaato.sdk.deeplink;

public final class SmaDeepLink {
}
