package com.welririo.flix.data.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welririo.flix.data.model.auth.UserAuthInfo;

/**
 * Keeps the signed-in user, as JSON in the app's shared preferences. With nobody signed in,
 * getUserInfo returns a user without id who is not premium.
 */
public class AuthManager {

    private static final String KEY = "user";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveUser(UserAuthInfo user) {
        preferences.edit().putString(KEY, gson.toJson(user)).apply();
    }

    public UserAuthInfo getUserInfo() {
        String json = preferences.getString(KEY, null);
        return json == null ? new UserAuthInfo() : gson.fromJson(json, UserAuthInfo.class);
    }
}
