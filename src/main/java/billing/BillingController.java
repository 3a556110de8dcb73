package billing;

import androidx.fragment.app.FragmentActivity;

import continuations.Continuation;
import flow.Flow;
import app.billing.plan.GooglePrice;

import java.util.List;

public interface BillingController {

    /**
     * A suspending call that resumes through the given continuation.
     */
    Object refreshSubscriptions(Continuation continuation);


    Flow observeBluesnapPlans();

    /**
     * Returns nothing, so the outcome is not reported through this call.
     */
    void launchPurchase(
            FragmentActivity activity,
            GooglePrice price);

    Flow observePlans(String planType,
                      List planAndPeriods);

    Flow observeCurrentPlan();
}
