// Stand-in for the Smaato SDK's ApiAdRequest: the app's code only passes it along.
package com.smaato.sdk.core.api;

public final class ApiAdRequest {
}
