// Stand-in for the Smaato SDK's BeaconTrackerImpl: only the members this app's code calls.
package com.smaato.sdk.ad;

import com.smaato.sdk.net.Request;

public final class BeaconTrackerImpl {

    /** Internal beacon-send step; there is no ad server here, so nothing to do. */
    public static void a(BeaconTrackerImpl tracker, Request request) {
    }
}
