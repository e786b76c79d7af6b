package com.welririo.flix.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The access token the backend hands out at sign-in.
 */
public class Login {

    @SerializedName("access_token")
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
