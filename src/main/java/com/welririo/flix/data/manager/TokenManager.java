package com.welririo.flix.data.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welririo.flix.data.model.auth.Login;

/**
 * Keeps the access token from sign-in, as JSON in the app's shared preferences. Before sign-in,
 * getToken returns a token whose access token is null.
 */
public class TokenManager {

    private static final String KEY = "token";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TokenManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveToken(Login token) {
        preferences.edit().putString(KEY, gson.toJson(token)).apply();
    }

    public Login getToken() {
        String json = preferences.getString(KEY, null);
        return json == null ? new Login() : gson.fromJson(json, Login.class);
    }

    /** Forgets the access token (sign-out). */
    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
