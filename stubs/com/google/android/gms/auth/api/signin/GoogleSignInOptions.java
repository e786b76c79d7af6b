// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin).
package com.google.android.gms.auth.api.signin;

/** The options of a Google sign-in client. */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
}
