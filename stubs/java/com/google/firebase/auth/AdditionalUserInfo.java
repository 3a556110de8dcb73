// A stand-in for Firebase Authentication's additional user info (see FirebaseAuth.java).
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();
}
