/*
 * Resume frame for PlanRepositoryImpl.verifyPlan. invokeSuspend records the result, sets the sign
 * bit of label, and calls verifyPlan on owner with this frame.
 */
package billing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyPlanContinuation extends ContinuationImpl {
    public PlanRepositoryImpl L$0;
    public int label;
    public Object result;
    public final PlanRepositoryImpl owner;


    public VerifyPlanContinuation(PlanRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.verifyPlan(null, this);
    }
}
