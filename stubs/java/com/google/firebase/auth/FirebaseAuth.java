// A stand-in for Firebase Authentication, which no registry here serves. Sign-in is Google's
// service and is not rebuilt: no user is ever signed in here, and a sign-in call fails with a
// FirebaseAuthException, as it does when Google's servers can't be reached.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED",
                "Firebase Authentication can't be reached here; no " + credential.getProvider() + " sign-in"));
    }
}
