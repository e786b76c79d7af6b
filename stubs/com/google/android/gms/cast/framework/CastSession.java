// Stand-in for Google Cast's CastSession: only the members this app's code calls.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A connected session whose media client records what the app loaded and queued. */
public class CastSession extends Session {

    private final RemoteMediaClient client = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }
}
