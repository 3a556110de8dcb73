/*
 * Keeps the resume state for InsiderExpertsViewModel.fetchExperts. On resume it stores the
 * delivered value, sets the sign bit of i, and calls fetchExperts again on the same view model.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public InsiderExpertsViewModel savedViewModel;
    public Object result;
    public int i;
    public final InsiderExpertsViewModel this$0;

    public LoadContinuation(InsiderExpertsViewModel insiderExpertsViewModel, a_2 continuation) {
        super(continuation);
        this.this$0 = insiderExpertsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.i |= Integer.MIN_VALUE;
        // Re-entry always passes 0 as the first argument.
        return this.this$0.fetchExperts(0, this);
    }
}
