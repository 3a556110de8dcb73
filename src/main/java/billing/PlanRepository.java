package billing;

import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.entities.ProductPlan;

import continuations.Continuation;
import flow.Flow;
import app.billing.plan.RemoteCampaign;

import java.util.List;

public interface PlanRepository {

    /**
     * Suspending calls that return a result or the suspension marker, and resume through the given
     * continuation.
     */
    Object fetchPlans(Continuation continuation);

    Object verifyPlan(ProductPlan plan, Continuation continuation);

    Object loadCurrentPlan(Continuation continuation);

    Object upgradePlan(ProductPlan plan,
                       double price,
                       CurrencyType currencyType,
                       Continuation continuation);

    /**
     * Returns a stream, not a single value.
     */
    Flow mapPlanPrices(List allPlans,
                       RemoteCampaign remoteCampaign);

}
