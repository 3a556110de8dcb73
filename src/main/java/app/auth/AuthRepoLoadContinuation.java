/*
 * Holds the suspended state of ProfileRepository.fetchProfileByName, including the saved
 * repository and username, the resume value and the label.
 */
package app.auth;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRepoLoadContinuation extends ContinuationImpl {
    public ProfileRepository savedRepository;
    public String username;
    public Object result;
    public int label;
    public final ProfileRepository repository;
    public AuthRepoLoadContinuation(ProfileRepository repository, Continuation2 cont) { super(cont); this.repository = repository; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering fetchProfileByName with this continuation.
        return this.repository.fetchProfileByName(null, this);
    }
}
