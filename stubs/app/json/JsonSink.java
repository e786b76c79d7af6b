// Stand-in for Vungle's AdAnalytics JSON report call (filed under an app package).
package app.json;

import com.google.gson.JsonObject;

/** Takes one JSON report. */
public interface JsonSink {
    void sendJson(JsonObject json);
}
