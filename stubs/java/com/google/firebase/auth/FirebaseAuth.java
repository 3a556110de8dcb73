// A stand-in for Firebase Authentication, which no registry here serves. Sign-in is Google's
// service and is not rebuilt: a credential that carries the provider's token signs in a user
// whose ID token is that provider token, for the app's server to take or refuse; a credential
// with no token is refused with a FirebaseAuthException, as Firebase refuses it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;
import java.util.Set;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Set<String> knownTokens = new HashSet<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential.getToken();
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The " + credential.getProvider() + " credential carries no token"));
        }
        boolean isNew = knownTokens.add(token);
        FirebaseUser user = new FirebaseUser() {
            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                return Tasks.forResult(new GetTokenResult(token));
            }

            @Override
            public Task<Void> delete() {
                knownTokens.remove(token);
                if (currentUser == this) currentUser = null;
                return Tasks.forResult(null);
            }
        };
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return () -> isNew;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        });
    }
}
