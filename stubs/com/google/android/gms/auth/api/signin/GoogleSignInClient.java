// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin): nobody is signed in with Google here.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

/** A Google sign-in client; signing out completes at once. */
public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        return new Task<>(null);
    }
}
