/*
 * Holds the suspended state of EditProfileViewModel.loadProfile, which is static and takes the
 * model explicitly. Resuming passes the model and this continuation.
 */
package app.auth;

import com.welmebex.android.ui.profile.EditProfileViewModel;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditProfileLoadContinuation extends ContinuationImpl {
    public EditProfileViewModel savedModel;
    public Object result;
    public int label;
    public final EditProfileViewModel model;
    public EditProfileLoadContinuation(EditProfileViewModel model, Continuation2 cont) { super(cont); this.model = model; }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // For example, label 2 arrives here as 0x80000002, and state 2 stays in the low bits when
        // loadProfile resumes.
        return EditProfileViewModel.loadProfile(this.model, this);
    }
}
