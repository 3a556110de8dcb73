/*
 * Resume frame for the static BillingManager.handlePurchase. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls handlePurchase with owner and this frame. L$0 and
 * L$1 are typed to hold a BillingManager and a Purchase.
 */
package billing;

import com.android.billingclient.api.Purchase;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlePurchaseContinuation extends ContinuationImpl {
    public BillingManager L$0;
    public Purchase L$1;
    public Object result;
    public int label;
    public final BillingManager owner;


    public HandlePurchaseContinuation(BillingManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.handlePurchase(owner, null, this);
    }
}
