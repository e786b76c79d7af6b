package com.welririo.flix.data.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welririo.flix.data.model.auth.UserAuthInfo;

/**
 * Keeps the signed-in user (with the access token sign-in gave), as JSON in the app's shared
 * preferences. With nobody signed in, getUser / getUserInfo return a user without id who is not
 * premium, and getToken returns null.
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

    /** The same user as getUserInfo(), under the name the home screen uses. */
    public UserAuthInfo getUser() {
        return getUserInfo();
    }

    /** The signed-in user's access token, or null when nobody is signed in. */
    public String getToken() {
        return getUserInfo().getToken();
    }

    /** Forgets the signed-in user. */
    public void logout() {
        preferences.edit().remove(KEY).apply();
    }

    /** The same as logout(), under the name the home screen's sign-out uses. */
    public void clear() {
        logout();
    }

    /** The same user as getUserInfo(), under the name the featured carousel uses. */
    public UserAuthInfo getAccount() {
        return getUserInfo();
    }
}
