/*
 * Holds the suspended state of ProfileRepository.loginWithRequest: the saved repository, request
 * object and sign-up flag, the resume value and the label.
 */
package app.auth;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRepoLoginRequestContinuation extends ContinuationImpl {
    public ProfileRepository savedRepository;
    public Object savedRequest;
    public boolean isSignUp;
    public Object result;
    public int label;
    public final ProfileRepository repository;
    public AuthRepoLoginRequestContinuation(ProfileRepository repository, Continuation2 cont) { super(cont); this.repository = repository; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering loginWithRequest with this continuation.
        return this.repository.loginWithRequest(null, false, this);
    }
}
