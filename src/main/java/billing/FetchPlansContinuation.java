/*
 * Resume frame for PlanRepositoryImpl.fetchPlans. invokeSuspend records the result, sets the sign
 * bit of label without touching its low bits, and calls fetchPlans again on owner with this frame.
 */
package billing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPlansContinuation extends ContinuationImpl {
    public PlanRepositoryImpl L$0;
    public int label;
    public Object result;
    public final PlanRepositoryImpl owner;


    public FetchPlansContinuation(PlanRepositoryImpl others, Continuation continuation) {
        super(continuation);
        this.owner = others;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPlans(this);
    }
}
