/*
 * Resume frame for PlanRepositoryImpl.upgradePlan. invokeSuspend saves the result, sets the sign
 * bit of label, and calls upgradePlan on owner with this frame. The L$ fields and D$0 are typed to
 * hold a repository, a product plan, a currency, a plan period and a double amount.
 */
package billing;

import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.entities.PlanAndPeriod;
import com.welmebex.android.entities.ProductPlan;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanPurchaseContinuation extends ContinuationImpl {
    public PlanRepositoryImpl L$0;
    public ProductPlan L$1;
    public double D$0;
    public CurrencyType L$2;
    public PlanAndPeriod L$3;
    public int label;
    public Object result;
    public final PlanRepositoryImpl owner;


    public PlanPurchaseContinuation(PlanRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.upgradePlan(null, 0.0, null, this);
    }
}
