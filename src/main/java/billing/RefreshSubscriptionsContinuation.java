/*
 * Resume frame for BillingManager.refreshSubscriptions. invokeSuspend stores the result, sets the
 * sign bit of label without changing its low bits, and calls refreshSubscriptions on owner with
 * this frame.
 */
package billing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSubscriptionsContinuation extends ContinuationImpl {
    public BillingManager L$0;
    public int label;
    public Object result;
    public final BillingManager owner;


    public RefreshSubscriptionsContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSubscriptions(this);
    }
}
