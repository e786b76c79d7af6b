package com.welririo.flix.data.model.auth;

/**
 * The signed-in user as the backend describes it. A user who has not signed in has no id and
 * is not premium.
 */
public class UserAuthInfo {

    private Integer id;
    private String name;
    private String email;
    private Integer premium = 0;
    private String token;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
