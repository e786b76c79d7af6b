// Stand-in for Razorpay's utilities (internal name l_2): JSON and stored-version reads; no signature verifies.
package com.razorpay;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a JSON key, a stored value; checks a signature. */
public final class l_2 {

    private l_2() {
    }

    /** The key's text in the JSON. */
    public static String r(String json, String key) throws JSONException {
        return new JSONObject(json).getString(key);
    }

    /** The stored value, "" when none. */
    public static String o(Context context, String key) {
        return context.getSharedPreferences(l1_2.PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    /** The script text in a response, as it is. */
    public static String c(String body) {
        return body;
    }

    public static String s(String first, String second) {
        return first + second;
    }

    /** Signature check: with no Razorpay keys here, nothing verifies. */
    public static boolean v(Context context, String signature, String body) {
        return false;
    }
}
