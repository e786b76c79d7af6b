// Stand-in for Firebase's FirebaseInstallations: only the members this app's code calls.
package com.google.firebase.installations;

public final class FirebaseInstallations {

    /** Registration or token refresh (obfuscated name kept); there is no Firebase backend here. */
    public void b(boolean forceRefresh) {
    }
}
