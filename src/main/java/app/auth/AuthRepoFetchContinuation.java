/*
 * Keeps the suspended state of ProfileRepository.performSocialLogin. Alongside the repository and
 * resume value it stores a sign-up flag, a Serializable type, two ints and two other saved
 * objects.
 */
package app.auth;

import java.io.Serializable;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRepoFetchContinuation extends ContinuationImpl {
    public Object savedRepository;
    public Object savedResult;
    public boolean isSignUp;
    public Object savedValue;
    public int savedInt;
    public Serializable savedType;
    public int savedCount;
    public Object result;
    public int label;
    public final ProfileRepository repository;
    public AuthRepoFetchContinuation(ProfileRepository repository, Continuation2 cont) { super(cont); this.repository = repository; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling performSocialLogin again with this continuation, which holds every
        // saved field and the flagged label.
        return this.repository.performSocialLogin(null, null, false, this);
    }
}
