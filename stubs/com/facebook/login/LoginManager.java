// Stand-in for the Facebook SDK's LoginManager (com.facebook.login): only logOut, which forgets nothing here.
package com.facebook.login;

/** The Facebook login session; no Facebook sign-in exists in this build, so logging out has nothing to end. */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
