/*
 * Resume frame for BillingManager.queryProductDetails. invokeSuspend keeps the result, sets the
 * sign bit of label, and calls queryProductDetails on owner with this frame.
 */
package billing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshPlanContinuation extends ContinuationImpl {
    public BillingManager L$0;
    public int label;
    public Object result;
    public final BillingManager owner;


    public RefreshPlanContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.queryProductDetails(this);
    }
}
