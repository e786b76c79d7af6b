// Stand-in for Ogury's builder of the MRAID gateway's callback script, under the shortened name.
package gc;

import org.json.JSONObject;

public final class CallbackScripts {
    public static String build(String callbackId, String json) {
        return "ogySdkMraidGateway.callCallback(" + JSONObject.quote(callbackId) + ", " + json + ")";
    }
}
