package app.plans.ui

import app.billing.plan.PlanPricing
import com.welmebex.android.billing.ui.PlansFragment
import kotlinx.coroutines.delay

// On each update, opens the selected plan after a short delay if it ranks above the view model's plan type
class PlansLifecycleCollector2(
    private val planModel: PlanPricing,
    private val fragment: PlansFragment
) : suspend (Any?) -> Unit {

    /**
     * The emitted value is ignored. Each update re-reads the plan and the view model's current
     * free plan type.
     */
    override suspend fun invoke(value: Any?) {
        val planToPurchase = planModel.planAndPeriod.planType
        val freePlanType = fragment.viewModel.freePlanType.value

        // Only a strictly higher rank opens the plan; an equal rank does nothing.
        if (planToPurchase.priorityRank > freePlanType.priorityRank) {
            // delay is cancellable, so stopping collection during these 300 ms skips the click.
            delay(300)
            fragment.handlePlanClick(planModel)
        }
    }
}
