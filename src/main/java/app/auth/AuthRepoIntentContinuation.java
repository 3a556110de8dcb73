/*
 * Holds the suspended state of ProfileRepository.handleSignInIntent: the saved repository, the
 * resume value and the state label.
 */
package app.auth;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRepoIntentContinuation extends ContinuationImpl {
    public ProfileRepository savedRepository;
    public Object result;
    public int label;
    public final ProfileRepository repository;
    public AuthRepoIntentContinuation(ProfileRepository repository, Continuation2 cont) { super(cont); this.repository = repository; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering handleSignInIntent with this continuation.
        return this.repository.handleSignInIntent(null, this);
    }
}
