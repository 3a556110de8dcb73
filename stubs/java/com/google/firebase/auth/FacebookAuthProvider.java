// A stand-in for Firebase Authentication's Facebook provider (see FirebaseAuth.java).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
