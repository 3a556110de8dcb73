/*
 * Holds the suspended state for AnalystExpertsViewModel.fetchExperts and resumes it by calling
 * fetchExperts(0, this) on the owning view model.
 */
package app.billing.plans;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPlansContinuation extends ContinuationImpl {

    public AnalystExpertsViewModel planLoader;

    public Object result;

    public int label;

    public final AnalystExpertsViewModel owner;

    public LoadPlansContinuation(
        AnalystExpertsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object p1) {
        result = p1;
        // The sign bit flags the re-entry as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.fetchExperts(0, this);
    }

}
