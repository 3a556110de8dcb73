/*
 * Resume frame for PlanRepositoryImpl.loadCurrentPlan. invokeSuspend keeps the result, sets the
 * sign bit of label while leaving its low bits unchanged, and calls loadCurrentPlan on owner with
 * this frame.
 */
package billing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCurrentPlanContinuation extends ContinuationImpl {
    public PlanRepositoryImpl L$0;
    public int label;
    public Object result;
    public final PlanRepositoryImpl owner;


    public LoadCurrentPlanContinuation(PlanRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCurrentPlan(this);
    }
}
