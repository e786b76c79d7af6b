package com.welririo.flix;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import server.FlixServer;

/**
 * Starts the backend stand-in on a free port of this machine for one test and points the app's
 * base URL setting at it.
 */
public class ServerRule extends ExternalResource {

    public FlixServer server;

    @Override
    protected void before() throws Exception {
        server = FlixServer.start(0);
        System.setProperty("flix.server.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("flix.server.url");
    }

    /** Runs the main looper until the condition holds, the answers coming from the server. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }
}
