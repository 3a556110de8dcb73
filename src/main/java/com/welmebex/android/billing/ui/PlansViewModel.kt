/*
 * Backs the plans screen: it reads navigation arguments from the saved state, turns store prices
 * and the user's plan into state flows that the screen collects, and starts purchases. Prices flow
 * from plans into selectedPlanType and pricing, and both stay null until prices arrive. The class
 * delegates its BillingController and PlanRepository members to the two providers, so calls such
 * as observeCurrentPlan and launchPurchase go to them. Property initializers and the two init
 * blocks run top to bottom, so planType is set before selectedPlanType combines it. The companion
 * object holds the fixed resource lists for reviews, logos and feature cards.
 */
package com.welmebex.android.billing.ui

import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingController
import billing.PlanRepository
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import app.events.EventBus
import app.login.state.SuccessState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.billing.plan.CampaignRepository
import app.billing.plan.GooglePrice
import app.billing.plan.PlanCardData
import app.billing.plan.PlanTypeSource
import app.billing.plan.PlanPricing
import app.billing.plan.PlansData
import app.billing.plan.SinglePlanOffer
import app.billing.plan.UserReviewRes
import app.billing.plan.YearlyMonthly
import resources.AppSettings
import settings.AppSettingsImpl
import tabs.PlanTabs

@OptIn(ExperimentalCoroutinesApi::class)
class PlansViewModel(
    val settings: AppSettings,
    val billingProvider: BillingController,
    private val bluesnapProvider: PlanRepository,
    authEventBus: EventBus,
    campaignRepo: CampaignRepository,
    val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel(), BillingController by billingProvider, PlanRepository by bluesnapProvider {

    /**
     * Null when the screen was opened without an offer tag; it is passed to observePlans and
     * checked by isRemoteCampaign.
     */
    val offerTag = savedStateHandle.get<String>("offerTag")

    /**
     * The store's prices of every plan, with the offer that offerTag names. Eager sharing keeps
     * plans.value current even before the screen collects it.
     */
    val plans: StateFlow<Map<PlanAndPeriod, PlanPricing>> = billingProvider.observePlans(offerTag, PlanAndPeriod.entries).stateIn(
        viewModelScope, SharingStarted.Eagerly, emptyMap()
    )

    /**
     * Starts from the requested tab in the first init block and changes only through
     * onPlanClicked.
     */
    val planType: MutableStateFlow<PlanType>

    /**
     * Ordinal of the requested pro tab, falling back to topAnalystsTab's ordinal when the tab is
     * ultimate or missing.
     */
    val initialTabIndex: Int

    /**
     * Position within the ultimate tabs, never below zero.
     */
    val ultimateTabIndex: Int

    init {
        // Any non-null linkPlan other than "1" selects topAnalystsTab, so the feature argument is
        // read only when linkPlan is absent.
        val linkPlan = savedStateHandle.get<String>("linkPlan")
        // a "linkPlan" argument takes precedence over the requested feature tab
        val tab = when {
            linkPlan == null -> savedStateHandle.get<PlanFeatureTab>("feature")
            linkPlan == "1" -> PlanTabs.hotStocksTab
            else -> PlanTabs.topAnalystsTab
        }
        // A missing tab counts as not ultimate, so the screen opens on PREMIUM.
        planType = MutableStateFlow(
            if (tab != null && tab.isUltimate) PlanType.ULTIMATE else PlanType.PREMIUM
        )
        // For the ultimate index, a tab with ordinal 6 gives 6 - 4 = 2, and any ordinal below 4 is
        // clamped to 0 so the index is never negative.
        initialTabIndex = if (tab != null && !tab.isUltimate) tab.ordinal else PlanTabs.topAnalystsTab.ordinal
        // ultimate tabs come after the four pro tabs
        ultimateTabIndex = ((if (tab != null && tab.isUltimate) tab.ordinal else PlanTabs.hotStocksTab.ordinal)
            .minus(4)).let { if (it < 0) 0 else it }
    }

    /**
     * Stays null while no prices are loaded, which keeps pricing null and makes getBillingLocation
     * report LANDING_PRO. Lazy sharing means its value is also null until something first collects
     * it.
     */
    val selectedPlanType = combine(plans, planType) { plans, planType ->
        if (plans.isEmpty()) null else planType
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, null
    )

    /**
     * Read once when the view model is built, so buildPlansData and isRemoteCampaign see the same
     * campaign for its whole life. settings must be an AppSettingsImpl, or this cast throws
     * ClassCastException.
     */
    val campaignState = campaignRepo.getActiveCampaign(
        (settings as AppSettingsImpl).currentPlanType()
    )

    /**
     * Passes each auth event through unchanged; purchaseAfterLogin waits on it for a SuccessState.
     */
    val authState = authEventBus.eventFlow.map { it }

    /**
     * Auth events become Unit, so each one acts as a refresh signal alongside current-plan
     * updates: the plans screen shows its seldenix dialog again for the user's new state.
     */
    val seldenixRequests = listOf(
        authEventBus.eventFlow.map { },
        billingProvider.observeCurrentPlan()
    ).merge()

    val freePlanType = (settings as AppSettingsImpl).userPlanType.map {
        // A user with no plan type yet reads as FREE, and eager sharing keeps this value current
        // even before anything collects it.
        it ?: PlanType.FREE
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, PlanType.FREE
    )

    init {
        // Launched as separate coroutines so neither fetch waits on the other; both are cancelled
        // with viewModelScope.
        viewModelScope.launch {
            bluesnapProvider.fetchPlans()
        }
        viewModelScope.launch {
            billingProvider.refreshSubscriptions()
        }
    }

    /**
     * Yields data only when a plan type is selected and plansData is built, so it is null whenever
     * prices are empty. The inner flow starts at the first non-null user plan type, and each new
     * type restarts the mapping over plans.
     */
    val pricing = combine(
        selectedPlanType,
        (settings as AppSettingsImpl).userPlanType.filterNotNull().flatMapLatest {
            // Pricing on this screen is always built for the Google provider.
            plans.map { prices -> buildPlansData(prices, PaymentProvider.GOOGLE) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    ) { type, plansData ->
        if (type == null) null else plansData
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, null
    )

    /**
     * Takes a snapshot of the plan keys each time the user plan type emits; a change to plans
     * alone does not update it.
     */
    val planEntries = (settings as AppSettingsImpl).userPlanType.map {
        plans.value.keys.toList()
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, null
    )

    /**
     * Returns null for an empty map. Otherwise it builds the premium offer, shaped by any active
     * campaign, and an optional ultimate offer.
     */
    private fun buildPlansData(
        plans: Map<PlanAndPeriod, PlanPricing>,
        provider: PaymentProvider
    ): PlansData? {
        if (plans.isEmpty()) return null
        val premiumYearly = plans[PlanAndPeriod.PRO_YEARLY]
        val premiumMonthly = plans[PlanAndPeriod.PRO_MONTHLY]
        // A six-month ultimate price wins over a yearly one when both exist.
        val ultimate = plans[PlanAndPeriod.ULTIMATE_SIX_MONTHS]
            ?: plans[PlanAndPeriod.ULTIMATE_YEARLY]

        val campaign = campaignState
        // a campaign limited to a single period offers only that period
        val premium = if (campaign != null) {
            when {
                // For example, a yearly-only campaign with a yearly price gives a single yearly
                // offer. Without a yearly price it falls back to premiumOffer, which then offers
                // the monthly price if there is one.
                campaign.activeForYearly && !campaign.activeForMonthly ->
                    if (premiumYearly != null) SinglePlanOffer(PlanType.PREMIUM, provider, premiumYearly)
                    else premiumOffer(premiumYearly, premiumMonthly, provider)
                // This mirrors the yearly-only case for a campaign limited to the monthly period.
                campaign.activeForMonthly && !campaign.activeForYearly ->
                    if (premiumMonthly != null) SinglePlanOffer(PlanType.PREMIUM, provider, premiumMonthly)
                    else premiumOffer(premiumYearly, premiumMonthly, provider)
                else -> premiumOffer(premiumYearly, premiumMonthly, provider)
            }
        } else {
            premiumOffer(premiumYearly, premiumMonthly, provider)
        }

        // The ultimate slot is null when neither ultimate period has a price, and premium is null
        // when neither premium period has one.
        return PlansData(
            premium,
            ultimate?.let { SinglePlanOffer(PlanType.ULTIMATE, provider, it) }
        )
    }

    /** The plan the user switches to on the screen becomes the selected plan type. */
    fun onPlanClicked(plan: PlanPricing) {
        // Writing planType makes selectedPlanType, and through it pricing, emit again once prices
        // are loaded.
        planType.value = plan.planAndPeriod.planType
    }

    /** Emits once each purchase has been handled; the plans screen then closes. */
    val purchaseCompleted = observeCurrentPlan()

    /**
     * A temporary user is sent to log in first: after the next sign-in event the clicked store plan
     * is bought, if the user is no longer temporary.
     */
    suspend fun purchaseAfterLogin(activity: FragmentActivity, plan: PlanPricing) {
        // Suspends until a SuccessState arrives; if the caller's coroutine is cancelled first,
        // nothing is bought.
        authState.first { it is SuccessState }
        // A non-Google price, or a user who is still temporary after signing in, ends the call
        // without a purchase.
        if (plan is GooglePrice && !settings.isTemporaryUser()) launchPurchase(activity, plan)
    }

    fun getBillingLocation(): GaBillingLocation {
        // The campaign check comes first, so a premium selection during an active campaign with no
        // offer tag reports REMOTE_CAMPAIGN, not LANDING_PRO.
        return if (isRemoteCampaign()) {
            GaBillingLocation.REMOTE_CAMPAIGN
        } else if (selectedPlanType.value == PlanType.ULTIMATE) {
            GaBillingLocation.LANDING_ULTIMATE
        } else {
            GaBillingLocation.LANDING_PRO
        }
    }

    /**
     * True when the premium plan is selected, no offer tag was given and a campaign is active.
     */
    fun isRemoteCampaign(): Boolean {
        // Reads the current values directly, so it returns false while selectedPlanType is still
        // null.
        return selectedPlanType.value == PlanType.PREMIUM && offerTag == null && campaignState != null
    }

    companion object {
        /**
         * Five review entries, each holding string ids for name, location and text plus a drawable
         * id.
         */
        val reviewers = listOf(
            UserReviewRes(
                R.string.reviewer_1_name,
                R.string.reviewer_1_location,
                R.string.reviewer_1_text,
                R.drawable.plans_reviewer_1
            ),
            UserReviewRes(
                R.string.reviewer_2_name,
                R.string.reviewer_2_location,
                R.string.reviewer_2_text,
                R.drawable.plans_reviewer_2
            ),
            UserReviewRes(
                R.string.reviewer_3_name,
                R.string.reviewer_3_location,
                R.string.reviewer_3_text,
                R.drawable.plans_reviewer_3
            ),
            UserReviewRes(
                R.string.reviewer_4_name,
                R.string.reviewer_4_location,
                R.string.reviewer_4_text,
                R.drawable.plans_reviewer_4
            ),
            UserReviewRes(
                R.string.reviewer_5_name,
                R.string.reviewer_5_location,
                R.string.reviewer_5_text,
                R.drawable.plans_reviewer_5
            ),
        )

        /**
         * Drawable ids for the press logos shown on the screen.
         */
        val logos = intArrayOf(
            R.drawable.plans_logo_barrons,
            R.drawable.plans_logo_tnw,
            R.drawable.plans_logo_fox,
            R.drawable.plans_logo_cnbc,
            R.drawable.plans_logo_reuters,
            R.drawable.plans_logo_ny_times
        )

        /**
         * Four cards for the premium feature tabs.
         */
        val proFeatures = listOf(
            PlanCardData(
                featureTab = PlanFeatureTab.TOP_ANALYSTS,
                titleId = R.string.pro_card_feature_analysts_title,
                bodyId = R.string.pro_card_feature_analysts_body,
                imageRes = R.drawable.card_image_top_analysts
            ),
            PlanCardData(
                featureTab = PlanFeatureTab.SMART_SCORE,
                titleId = R.string.pro_card_feature_smart_score_title,
                bodyId = R.string.pro_card_feature_smart_score_body,
                imageRes = R.drawable.card_image_smart_score
            ),
            PlanCardData(
                featureTab = PlanFeatureTab.EXPERTS,
                titleId = R.string.pro_card_feature_experts_title,
                bodyId = R.string.pro_card_feature_experts_body,
                imageRes = R.drawable.card_image_experts
            ),
            PlanCardData(
                featureTab = PlanFeatureTab.PORTFOLIO,
                titleId = R.string.pro_card_feature_portfolio_title,
                bodyId = R.string.pro_card_feature_portfolio_body,
                imageRes = R.drawable.card_image_portolio_analysis
            )
        )

        /**
         * Four cards for the ultimate feature tabs.
         */
        val ultimateFeatures = listOf(
            PlanCardData(
                featureTab = PlanFeatureTab.HOT_STOCKS,
                titleId = R.string.ultimate_card_feature_hot_stocks_title,
                bodyId = R.string.ultimate_card_feature_hot_stocks_body,
                imageRes = R.drawable.card_image_hot_stocks
            ),
            PlanCardData(
                featureTab = PlanFeatureTab.MULTI_PORTFOLIO,
                titleId = R.string.ultimate_card_feature_portfolio_title,
                bodyId = R.string.ultimate_card_feature_portfolio_body,
                imageRes = R.drawable.card_image_ultimate_portfolio
            ),
            PlanCardData(
                featureTab = PlanFeatureTab.WEBSITE_TRAFFIC,
                titleId = R.string.ultimate_card_feature_website_traffic_title,
                bodyId = R.string.ultimate_card_feature_website_traffic_body,
                imageRes = R.drawable.card_image_website_traffic
            ),
            PlanCardData(
                featureTab = PlanFeatureTab.NOTIFICATIONS,
                titleId = R.string.ultimate_card_feature_notifications_title,
                bodyId = R.string.ultimate_card_feature_notifications_body,
                imageRes = R.drawable.card_image_notifications
            ),
        )

        /**
         * With both prices the result is a yearly and monthly pair, with one price it is a single
         * offer for that period, and with none it is null.
         */
        private fun premiumOffer(
            premiumYearly: PlanPricing?,
            premiumMonthly: PlanPricing?,
            provider: PaymentProvider
        ): PlanTypeSource? {
            return when {
                premiumYearly != null && premiumMonthly != null ->
                    YearlyMonthly(PlanType.PREMIUM, provider, premiumYearly, premiumMonthly)
                premiumMonthly != null -> SinglePlanOffer(PlanType.PREMIUM, provider, premiumMonthly)
                premiumYearly != null -> SinglePlanOffer(PlanType.PREMIUM, provider, premiumYearly)
                else -> null
            }
        }
    }
}
