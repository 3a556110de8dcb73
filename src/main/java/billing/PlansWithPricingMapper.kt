/*
 * Pairs each requested plan with Play pricing taken from the product details for its plan type.
 * For each plan it derives a base plan id from the period, picks an offer, preferring a promo
 * offer tagged with promoTag over the plain base plan, and converts that offer's pricing phases
 * into a GooglePrice. Plans whose product, base plan id, offer or pricing phases are missing are
 * dropped from the result.
 */
package billing

import app.billing.plan.GooglePrice
import app.billing.plan.PlanPriceInfo
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import com.android.billingclient.api.ProductDetails
import timber.log.Timber

internal class PlansWithPricingMapper(
    private val productMap: Map<PlanType, ProductDetails>,
    private val plans: List<PlanAndPeriod>,
    private val repository: BillingManager,
    private val promoTag: String?
) {

    fun map(): Map<PlanAndPeriod, GooglePrice> {

        Timber.d("getPlansWithPricingFlow: collecting products to map to $plans")
        // If plans contains the same plan twice, toMap keeps only the last pair.
        return plans.mapNotNull { plan ->
            val planDetails: ProductDetails? = productMap[plan.planType]
            val period = plan.period
            // Base plan id per period ordinal; other periods have no offer
            val basePlanId = when (period.ordinal) {
                1 -> "p1y"
                0 -> "p1m"
                3 -> "p6m"
                else -> null
            }
            val offer: ProductDetails.SubscriptionOfferDetails? = if (basePlanId == null) {
                null
            } else {
                // The plain base plan is the entry for that id with no offer id.
                val basePlan = planDetails?.subscriptionOfferDetails?.firstOrNull { it.offerId == null && it.basePlanId == basePlanId }
                Timber.d("getOfferForProductPlan period $period, basePlanId = ${basePlan?.basePlanId}")
                if (promoTag != null) {
                    // A promo offer must share the base plan id and carry the tag; when none
                    // matches, the plain base plan is used.
                    val promoOffer = planDetails?.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlanId && it.offerTags.contains(promoTag) }
                    Timber.d(
                        "getOfferForProductPlan: promo offer for tag $promoTag - offerId = ${promoOffer?.offerId}, basePlanId = ${promoOffer?.basePlanId}"
                    )
                    promoOffer ?: basePlan
                } else {
                    basePlan
                }
            }
            val price: GooglePrice? = offer?.let { selected ->
                val phases = ArrayList(selected.pricingPhases.pricingPhaseList.map { phase ->
                    PlanPriceInfo(phase.formattedPrice, phase.priceAmountMicros / 1E06, phase.priceCurrencyCode, phase.billingCycleCount)
                })
                if (phases.isNotEmpty()) GooglePrice(phases, selected.offerToken, promoTag, plan) else null
            }
            price?.let { plan to it }
        }.toMap()
    }
}
