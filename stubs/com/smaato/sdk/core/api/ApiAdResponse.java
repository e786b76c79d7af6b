// Stand-in for the Smaato SDK's ApiAdResponse: the app's code only passes it along.
package com.smaato.sdk.core.api;

public final class ApiAdResponse {
}
