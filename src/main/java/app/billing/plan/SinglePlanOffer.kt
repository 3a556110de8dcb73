package app.billing.plan

import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanType

/**
 * A plan offered at one price (one period only).
 */
data class SinglePlanOffer(
    val plan: PlanType,
    val provider: PaymentProvider,
    val pricing: PlanPricing,
) : PlanTypeSource() {

    override val planType: PlanType
        get() = plan
}
