package billing

import app.billing.plan.GooglePrice
import app.billing.plan.PlanPriceInfo
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import app.tasks.n_2
import app.tasks.o_2
import tp.e_2

/**
 * Builds a price for each plan from the product looked up by its plan type.
 */
internal class PlansWithPricingMapper(
    private val productMap: Map<PlanType, o_2>,
    private val plans: List<PlanAndPeriod>,
    private val repository: BillingManager,
    private val promoTag: String?
) {

    fun map(): Map<PlanAndPeriod, GooglePrice> {

        e_2.a.a("getPlansWithPricingFlow: collecting products to map to $plans")
        // Plans with no matching product, unmapped period or priced offer are dropped.
        return plans.mapNotNull { plan ->
            val planDetails: o_2? = productMap[plan.planType]
            val period = plan.period
            // Base plan id per period ordinal; other periods have no offer
            val basePlanId = when (period.ordinal) {
                1 -> "p1y"
                0 -> "p1m"
                3 -> "p6m"
                else -> null
            }
            val offer: n_2? = if (basePlanId == null) {
                null
            } else {
                // The plain base plan is the entry with a null b and a matching a.
                val basePlan = planDetails?.i?.firstOrNull { it.b == null && it.a == basePlanId }
                e_2.a.a("getOfferForProductPlan period $period, basePlanId = ${basePlan?.a}")
                if (promoTag != null) {
                    val promoOffer = planDetails?.i?.firstOrNull { it.a == basePlanId && it.e.contains(promoTag) }
                    e_2.a.a(
                        "getOfferForProductPlan: promo offer for tag $promoTag - offerId = ${promoOffer?.b}, basePlanId = ${promoOffer?.a}"
                    )
                    // Without a matching promo entry, the plain base plan is used.
                    promoOffer ?: basePlan
                } else {
                    basePlan
                }
            }
            val price: GooglePrice? = offer?.let { selected ->
                val phases = selected.d.a.map { phase ->
                    PlanPriceInfo(phase.a, phase.b / 1E06, phase.c, phase.e)
                }
                // An offer with no phases yields no price.
                if (phases.isNotEmpty()) GooglePrice(phases, selected.c, promoTag, plan) else null
            }
            price?.let { plan to it }
        }.toMap()
    }
}
