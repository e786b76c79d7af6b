// Stand-in for the Smaato SDK's VAST AdParser: only the members this app's code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

/** Its internal parse steps are inert here: the app never parses VAST. */
public final class AdParser {

    public static void b(Ad.Builder builder, List<?> trackers, ParseResult result) {
    }

    public static void e(Ad.Builder builder, List<?> trackers, ParseResult result) {
    }
}
