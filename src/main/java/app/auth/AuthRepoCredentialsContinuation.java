/*
 * Holds the suspended state of ProfileRepository.signInWithCredential2: the repository and
 * credentials type kept across a suspension, the value it resumes with, and the state label.
 */
package app.auth;

import com.welmebex.android.entities.CredentialsType;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRepoCredentialsContinuation extends ContinuationImpl {
    public ProfileRepository savedRepository;
    public CredentialsType credentialsType;
    public Object result;
    public int label;
    public final ProfileRepository repository;
    public AuthRepoCredentialsContinuation(ProfileRepository repository, Continuation2 cont) { super(cont); this.repository = repository; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with this object, which carries the saved fields and the label.
        return this.repository.signInWithCredential2(null, null, this);
    }
}
