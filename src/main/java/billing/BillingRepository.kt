/*
 * Talks to WelmeBexApi for the plan list, payment details, the current plan and upgrades. It keeps
 * the fetched plan list in a MutableStateFlow that mapPlanPrices observes, so fetchPlans must run
 * before any non-campaign price can appear. Calls made through getBodyOrReport pass failures to a
 * ResponseCallback, which sends them back into onResponse and on to ApiErrorHandler. Certain
 * server errors in verifyPlan and loadCurrentPlan set the saved profile's payment provider to
 * GOOGLE. upgradePlan updates the saved plan type and logs analytics and Firebase events for every
 * attempt it accepts.
 */
package billing

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsTracker
import app.analytics.dimens.getCustomDimensions
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.billing.plan.BluesnapPrice
import app.billing.plan.RemoteCampaign
import logging.AppLogger
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.billing.GaBillingAction
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingEvent
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.entities.UserProfileEntity.Companion.toPlanType
import com.welmebex.android.network.responses.BluesnapCurrentPlanDetailsResponse
import com.welmebex.android.network.responses.BluesnapPaymentDetailsResponse
import com.welmebex.android.network.responses.BluesnapPlansResponseItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import resources.AppSettings

class BillingRepository(
    private val api: WelmeBexApi,
    private val settings: AppSettings,
    private val analytics: AnalyticsTracker
) :
    PlanRepository, NetworkCallback {

    private val errorLogger = ApiErrorHandler()

    val tag: String =
        BillingRepository::class.simpleName ?: "Unspecified"

    private val plansFlow = MutableStateFlow(emptyList<BluesnapPlansResponseItem>())
    private val plansState = plansFlow.asStateFlow()

    override suspend fun fetchPlans() {
        // Acts as a cache: once a non-empty list is stored, later calls make no request. An empty
        // or null result leaves the list empty, so the next call asks again.
        if (plansFlow.value.isNotEmpty())
            return

        // Mode 1 makes ResponseCallback report a failure under the call name getBluesnapPlans.
        api.getBluesnapPlans().getBodyOrReport(
            ResponseCallback(
                this,
                1
            )
        ).let { plans ->
            if (plans == null)
                return

            plansFlow.value = plans
        }
    }

    /**
     * Links each priced period to the productPlanID looked up in the plan list; PRO_YEARLY looks
     * up DASHBOARD_PREMIUM, and any period missing here gets no price in mapPlanPrices.
     */
    val planMap = mapOf(
        PlanAndPeriod.PLUS_MONTHLY to ProductPlan.PLUS_MONTHLY,
        PlanAndPeriod.PLUS_YEARLY to ProductPlan.PLUS_YEARLY,
        PlanAndPeriod.PRO_YEARLY to ProductPlan.DASHBOARD_PREMIUM,
        PlanAndPeriod.ULTIMATE_YEARLY to ProductPlan.DASHBOARD_ULTIMATE
    )

    override suspend fun verifyPlan(plan: ProductPlan): BluesnapPaymentDetailsResponse? {
        // Only these six plans are checked; any other plan returns null without a request.
        val type = when (plan) {
            ProductPlan.DASHBOARD_PREMIUM, ProductPlan.PREMIUM -> "Premium"
            ProductPlan.DASHBOARD_ULTIMATE, ProductPlan.ULTIMATE -> "Ultimate"
            ProductPlan.PLUS_YEARLY, ProductPlan.PLUS_MONTHLY -> "TRPlus"
            else -> return null
        }
        val response = api.getPaymentDetails(type)

        return when (response) {
            is NetworkResponse.Success -> {
                response.body
            }
            is NetworkResponse.ServerError -> {
                AppLogger.d(
                    "getPaymentDetails: server error ${response.code}"
                )
                // A 400 here switches the saved profile's payment provider to GOOGLE; the copy
                // starts from the current profile, so its other fields keep their values.
                if (response.code == 400) {
                    settings.saveProfile(settings.userProfile.value?.copy(
                        paymentProvider = PaymentProvider.GOOGLE
                    ))
                }
                null
            }
            else -> {
                AppLogger.d(
                    "getPaymentDetails error $response"
                )
                null
            }
        }
    }

    /**
     * Emits prices for [periods] each time the loaded plans change.
     */
    override fun mapPlanPrices(
        periods: List<PlanAndPeriod>,
        campaign: RemoteCampaign?
    ): Flow<Map<PlanAndPeriod, BluesnapPrice>> {
        // Only a campaign with webYearlyPrice yields an override, always in USD with the
        // campaign's discount and tagged PRO_YEARLY, so it can replace only that period's price.
        val yearlyDiscountedPrice =
            campaign?.webYearlyPrice?.let { price ->
                BluesnapPrice(
                    price,
                    CurrencyType.USD,
                    campaign.discountPercent,
                    planAndPeriod = PlanAndPeriod.PRO_YEARLY
                )
            }
        // Each period gets the selected price for its own period, otherwise a price built from
        // the first loaded plan with its product plan ID. Periods with no planMap entry, or no
        // plan with a total, are dropped; a missing currency counts as USD.
        return plansState.map { plans ->
            periods.mapNotNull { planAndPeriod ->
                val planId = planMap[planAndPeriod] ?: return@mapNotNull null
                // Example: periods [PLUS_MONTHLY, PRO_YEARLY] with webYearlyPrice 59.99 give
                // PRO_YEARLY the 59.99 USD campaign price without reading the plan list, while
                // PLUS_MONTHLY needs a loaded plan whose productPlanID is PLUS_MONTHLY; before
                // fetchPlans stores plans, only the campaign entry is emitted.
                if (planAndPeriod == yearlyDiscountedPrice?.planAndPeriod) {
                    planAndPeriod to yearlyDiscountedPrice
                } else {
                    val info = plans.firstOrNull { it.productPlanID == planId }?.info
                    val total = info?.total ?: return@mapNotNull null
                    // Prices taken from the plan list carry no discount.
                    planAndPeriod to BluesnapPrice(total, info.currency ?: CurrencyType.USD, null, planAndPeriod)
                }
            }.toMap()
        }
    }

    override suspend fun loadCurrentPlan(): BluesnapCurrentPlanDetailsResponse? {
        val response = api.getCurrentPlanDetails()

        return when (response) {
            is NetworkResponse.Success -> {
                response.body
            }
            is NetworkResponse.ServerError -> {
                AppLogger.d(
                    "getCurrentPlanDetails: server error ${response.code}"
                )
                // Unlike verifyPlan, here it is a 500 that triggers the switch to GOOGLE.
                if (response.code == 500) {
                    settings.saveProfile(settings.userProfile.value?.copy(
                        paymentProvider = PaymentProvider.GOOGLE
                    ))
                }
                null
            }
            else -> {
                AppLogger.d(
                    "getCurrentPlanDetails error $response"
                )

                null
            }
        }
    }

    /**
     * Entry point for ResponseCallback; it forwards the failed response and the call name to
     * ApiErrorHandler along with this repository's tag.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }

    override suspend fun upgradePlan(
        plan: ProductPlan,
        price: Double,
        currencyType: CurrencyType
    ): Boolean {
        val currency = currencyType
        // Only DASHBOARD_PREMIUM, PREMIUM and DASHBOARD_ULTIMATE can be upgraded; any other plan
        // returns false before any request or analytics.
        val (type, planAndPeriod) = when (plan) {
            ProductPlan.DASHBOARD_PREMIUM, ProductPlan.PREMIUM -> "Premium" to PlanAndPeriod.PRO_YEARLY

            ProductPlan.DASHBOARD_ULTIMATE -> "Ultimate" to PlanAndPeriod.ULTIMATE_YEARLY

            else -> return false
        }

        // Mode 0 reports failures as upgradePaymentPlan; a missing body or flag leaves this null,
        // which later counts as failure.
        val purchaseSuccessful =
            api.upgradePlan(type).getBodyOrReport(
                ResponseCallback(
                    this,
                    0
                )
            )?.isSuccessfullyUpdate

        if (purchaseSuccessful == true)
            // Requires a loaded profile: the !! throws if userProfile holds null, both here and
            // when userUId is read below.
            settings.saveProfile(settings.userProfile.value!!.copy(
                planType = plan.toPlanType()
            ))

        val customDims = planAndPeriod.getCustomDimensions(settings.userProfile.value!!.userUId)

        // Revenue fields go on the event only on success, though logEventWithPrice below receives
        // the price for failures too.
        val afValues = mapOf(
            "af_revenue" to price.toString(),
            "af_currency" to currency.code
        )

        val eventName =
            if (purchaseSuccessful == true) "seldenix_success"
            else "seldenix_failure"

        val event = AnalyticsEventBuilder()
            .apply {
                setEvent(GaBillingEvent.SELDENIX)
                setLocation(GaBillingLocation.SELDENIX_BLUESNAP)
                setElement(GaBillingElement.SELDENIX)

                if (purchaseSuccessful == true) {
                    setAction(GaBillingAction.SUCCESS)
                    setAfEventValues(afValues)
                } else {
                    setAction(GaBillingAction.FAILURE)
                }
                setCustomDimens(customDims)
            }.build()

        analytics.logEventWithPrice(event, price, currency.code)
        analytics.logFirebaseEvent(eventName)
        // A null outcome is returned as false.
        return purchaseSuccessful ?: false
    }
}
