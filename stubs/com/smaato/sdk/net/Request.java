// Stand-in for the Smaato SDK's net Request: the app's code only passes it along.
package com.smaato.sdk.net;

public final class Request {
}
