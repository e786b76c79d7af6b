// Stand-in for the Smaato SDK's VAST ParseResult: the app's code only passes it along.
package com.smaato.sdk.video.vast.parser;

public final class ParseResult {
}
