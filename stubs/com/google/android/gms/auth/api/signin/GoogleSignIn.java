// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin): hands out a client.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/** Entry point of Google sign-in. */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
