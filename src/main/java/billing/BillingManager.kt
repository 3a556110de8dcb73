/*
 * Wraps a Play Billing client to load subscription product details, track the user's store
 * purchases, launch new or plan-change purchase flows, and complete purchases.
 * refreshSubscriptions connects, retrying until three failures are counted, and then fills
 * plansState and purchasesState. launchPurchase reads those states and records a pendingPurchase
 * before opening the store sheet. Store callbacks go through PurchaseListener, and handlePurchase
 * skips purchases that are already acknowledged or whose first product differs from the pending
 * one; otherwise it acknowledges, reports analytics, raises the saved plan and signals
 * purchaseFlow. Completions and errors reach callers as one-shot channel flows, while plans and
 * purchases are exposed as state flows.
 */
package billing

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsTracker
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.analytics.dimens.getCustomDimensions
import app.billing.plan.GooglePrice
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.welmebex.android.billing.GaBillingAction
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingEvent
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanPeriod
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.PurchaseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import plans.PendingPurchase
import resources.AppSettings
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BillingManager(
    context: Context,
    val settings: AppSettings,
    val analytics: AnalyticsTracker,
    val scope: CoroutineScope,
) : BillingController {

    /**
     * Cleared at the start of each launchPurchase and set just before the store sheet opens;
     * handlePurchase uses it to decide which purchase to complete and which plan to save.
     */
    var pendingPurchase: PendingPurchase? = null
    /**
     * Counts failed connection attempts; refreshSubscriptions gives up once this reaches 3.
     */
    var connectionAttempts: Int = 0

    init {
        AppLogger.d("init billing provider")
    }

    /**
     * Rendezvous channel with no buffer, and receiveAsFlow hands each signal to a single collector
     * rather than broadcasting it.
     */
    val purchaseChannel = Channel<Unit>()
    val purchaseFlow: Flow<Unit> = purchaseChannel.receiveAsFlow()

    /**
     * Same one-shot delivery for purchase and connection errors, read through
     * observePurchaseErrors.
     */
    val connectionChannel = Channel<PurchaseError>()
    val connectionFlow: Flow<PurchaseError> = connectionChannel.receiveAsFlow()

    /**
     * Product details keyed by plan type; replaced as a whole by queryProductDetails and read by
     * launchPurchase and observePlans.
     */
    val plansState = MutableStateFlow<Map<PlanType, ProductDetails>>(emptyMap())
    /**
     * launchPurchase takes the last entry here as the subscription being replaced, and
     * observeBluesnapPlans recomputes on each change.
     */
    val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())

    val purchaseListener = PurchaseListener(this)

    /**
     * Every purchase update from the store is forwarded to purchaseListener; pending purchases are
     * enabled for one-time products.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases -> purchaseListener.onPurchasesUpdated(billingResult, purchases) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    // Resolves the purchased plan from the period stored in the purchase's account identifier.
    fun findPurchasedPlan(list: List<Purchase>, productId: String?, type: PlanType): PlanAndPeriod? {
        // Matches on any product of a purchase, not only the first, and only the first matching
        // purchase is examined. Example: identifier "yearly" with type PLUS selects the entry
        // whose period is YEARLY and plan type PLUS; any other identifier or no matching purchase
        // gives null.
        val purchase = list.firstOrNull { it.products.contains(productId) }
        val accountId: String? = purchase?.accountIdentifiers?.obfuscatedAccountId
        val period = when (accountId) {
            "monthly" -> PlanPeriod.MONTHLY
            "yearly" -> PlanPeriod.YEARLY
            else -> null
        }
        if (period != null) {
            return PlanAndPeriod.entries.firstOrNull { it.period == period && it.planType == type }
        }
        return null
    }

    suspend fun handlePurchase(purchase: Purchase) {
        AppLogger.d("handlePurchase: $purchase")
        // An acknowledged purchase has already been completed, so repeated deliveries of it are
        // ignored.
        if (purchase.isAcknowledged) {
            AppLogger.d("purchase already acknowledged, skip")
            return
        }
        val products = purchase.products
        // Handles only the purchase started by the latest launch; if the purchase has no products
        // and there is no pending purchase, both sides are null and the check passes.
        if (products.firstOrNull() != pendingPurchase?.productId) {
            return
        }
        AppLogger.d("handlePurchase purchase mathches pending purchase $pendingPurchase")
        val purchaseToken: String = purchase.purchaseToken

        // Acknowledge the purchase and wait for the response.
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // Suspends until the store answers; the result is only logged, so a failed acknowledgement
        // still goes on to analytics and the plan update.
        val ackResult = billingClient.acknowledgePurchase(acknowledgeParams)
        AppLogger.d("handlePurchase, purchase acknowledged = ${ackResult.responseCode == 0}, message ${ackResult.debugMessage}")

        // Local copy so the null check holds for the whole block, since pendingPurchase is a
        // mutable property.
        val pending = pendingPurchase
        if (pending != null) {
            val profile = settings.userProfile.value
            val userId = profile?.userUId ?: "n-a"
            var orderId: String? = purchase.orderId
            // An empty order ID is treated as missing, so purchaseTokens becomes the empty string
            // and the order is judged invalid.
            if (TextUtils.isEmpty(orderId)) {
                orderId = null
            }
            // Keeps at most the last 100 characters of the order ID.
            val purchaseTokens = orderId?.takeLast(100) ?: ""
            val trimmedTokens = purchaseTokens.trim()
            // An order ID such as 1234-5678-9012-34567, optionally preceded by one or more "GPA."
            // prefixes, counts as valid; anything else, including the empty string, is reported as
            // an anomaly.
            val isValidOrder = Regex("^(GPA\\.)*\\d{4}-\\d{4}-\\d{4}-\\d{5}$").matches(trimmedTokens)
            val dimens = pending.planAndPeriod.getCustomDimensions(userId)
            dimens["purchase_tokens"] = purchaseTokens
            val price = pending.price
            val currency = pending.currency
            val values = mapOf(
                "af_revenue" to price.toString(),
                "af_currency" to currency,
            )
            val builder = AnalyticsEventBuilder()
            val isSeldenix = pending.isSeldenix
            if (isSeldenix) {
                builder.setEvent(GaBillingEvent.SELDENIX)
                builder.setLocation(GaBillingLocation.SELDENIX_NATIVE)
                builder.setElement(GaBillingElement.SELDENIX)
            } else {
                builder.setEvent(GaBillingEvent.PURCHASE)
                builder.setElement(GaBillingElement.PURCHASE)
            }
            // A valid order is tracked with action SUCCESS and also fires the extra success event
            // below; an invalid one is still tracked as a purchase, with action ANOMALY.
            if (isValidOrder) {
                builder.setAction(GaBillingAction.SUCCESS)
                builder.setAfEventValues(values)
            } else {
                builder.setAction(GaBillingAction.ANOMALY)
            }
            builder.setCustomDimens(dimens)
            builder.setAfEventValues(values)
            val event = builder.build()
            analytics.trackPurchase(event, price, currency)
            if (isValidOrder) {
                AppLogger.d("valid success  purchase: token= $purchaseTokens")
                analytics.trackEvent(if (isSeldenix) "seldenix_success" else "purchase_success")
            } else {
                AppLogger.d("anomaly success  purchase: token= $purchaseTokens")
            }
        }

        // A saved profile is required at this point.
        val entity = settings.userProfile.value!!
        val currentPlan = entity.planType
        val newPlan = pendingPurchase?.planAndPeriod?.planType ?: currentPlan
        // The plan is only raised or kept: a new plan with lower priorityRank leaves the current
        // one. With no pending purchase, newPlan equals the current plan and the profile is saved
        // unchanged.
        if (currentPlan.priorityRank <= newPlan.priorityRank) {
            val profile = settings.userProfile.value
            settings.saveProfile(profile?.copy(planType = newPlan))
        }
        AppLogger.d("handlePurchase success, new user plan = ${settings.userProfile.value?.planType}")
        // Because the channel has no buffer, handlePurchase does not return until an
        // observeCurrentPlan collector takes this signal.
        purchaseChannel.send(Unit)
    }

    override fun observePurchaseErrors(): Flow<PurchaseError> {
        return connectionFlow
    }

    /**
     * Each new product map is turned into prices for the requested plans by
     * PlansWithPricingMapper, which also gets the offer tag and this manager.
     */
    override fun observePlans(offerTag: String?, planAndPeriods: List<PlanAndPeriod>): Flow<Map<PlanAndPeriod, GooglePrice>> {
        return plansState.map { products ->
            PlansWithPricingMapper(products, planAndPeriods, this, offerTag).map()
        }
    }

    override fun launchPurchase(activity: FragmentActivity, price: GooglePrice) {
        val planWithPricing = price
        val newPlanType = planWithPricing.planAndPeriod.planType
        // Cleared first so a launch that stops early leaves no earlier pending purchase for
        // handlePurchase to match.
        pendingPurchase = null
        val currentPlanType = settings.planType()
        val newPlan = plansState.value[newPlanType]
        val foundOffer = newPlan?.subscriptionOfferDetails?.firstOrNull { it.offerToken == planWithPricing.offerToken }
        val prices = planWithPricing.prices
        // prices must not be empty, because first() throws on an empty list; its first entry
        // supplies the amount and currency used in extra and in the pending purchase.
        val firstPrice = prices.first()
        val userProfile = settings.userProfile.value
        val userId = userProfile?.userUId

        // Proceeds only when the plan's product details are loaded and one of its offers carries
        // the chosen price's offer token; otherwise the launch is logged and dropped.
        if (newPlan != null && foundOffer != null) {
            if (userId == null) {
                AppLogger.d("launchPurchaseFlow no user ID!")
                return
            }
            val offerToken = foundOffer.offerToken
            val promoCode = planWithPricing.offerTag
            // The promo code is quoted so it becomes a JSON string; without one it is written as
            // the bare literal null.
            val salable = if (promoCode != null) "\"" + promoCode + "\"" else null
            val symbols = DecimalFormatSymbols.getInstance(Locale.US)
            val extraPrice = DecimalFormat("####.00", symbols).format(firstPrice.price)
            val planAndPeriod = planWithPricing.planAndPeriod
            val extraPeriod = planAndPeriod.period.value
            // US symbols keep the decimal point a dot. Example: price 9.5, currency USD and no
            // promo give "pp":9.50, "cc":"USD" and "po":null.
            val extra = "{\"pp\":$extraPrice,\"pe\":$extraPeriod,\"cc\":\"${firstPrice.currencyCode}\",\"po\":$salable}"
            AppLogger.d("launchPurchaseFlow extra data: $extra")
            val pricingPhase = foundOffer.pricingPhases.pricingPhaseList.firstOrNull()
            val billingPeriod = pricingPhase?.billingPeriod
            AppLogger.d("launchPurchaseFlow offerToken $offerToken, price $firstPrice, period $billingPeriod ")

            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(newPlan)
                .setOfferToken(offerToken)
                .build()
            // A free user, or a user buying the same plan type, starts a plain subscription; any
            // other paid user replaces the current one.
            val isUpgrade = currentPlanType != PlanType.FREE && currentPlanType != newPlanType
            val offerParams: BillingFlowParams?
            if (!isUpgrade) {
                AppLogger.d("launchPurchaseFlow for free or same subscriptions user")
                offerParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productParams))
                    .setObfuscatedAccountId(userId)
                    .setObfuscatedProfileId(extra)
                    .build()
            } else {
                // Moving to an equal or lower priorityRank is deferred; moving up applies at once,
                // with time proration for a monthly target and a prorated charge otherwise.
                AppLogger.d("launchPurchaseFlow for the user with plan $currentPlanType")
                // Replacement modes: 6 deferred, 1 with time proration, 2 charge prorated price.
                val replacementMode: Int?
                if (currentPlanType.priorityRank >= newPlanType.priorityRank) {
                    AppLogger.d("launchPurchaseFlow with proration DEFERRED")
                    replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                } else if (currentPlanType.priorityRank < newPlanType.priorityRank) {
                    if (planAndPeriod.period == PlanPeriod.MONTHLY) {
                        AppLogger.d("launchPurchaseFlow with proration IMMEDIATE_WITH_TIME_PRORATION")
                        replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                    } else {
                        AppLogger.d("launchPurchaseFlow with proration IMMEDIATE_AND_CHARGE_PRORATED_PRICE")
                        replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                    }
                } else {
                    replacementMode = null
                }

                if (replacementMode != null) {
                    // Without the replaced purchase's token the update params cannot be built, so
                    // an error is sent from a coroutine and no flow is launched.
                    val oldPurchase = purchasesState.value.lastOrNull()
                    val oldPurchaseToken: String? = oldPurchase?.purchaseToken
                    if (oldPurchaseToken.isNullOrEmpty()) {
                        scope.launch {
                            SendNoLastPurchaseError(this@BillingManager)()
                        }
                        return
                    }
                    AppLogger.d("launchPurchaseFlow with old purchase token $oldPurchaseToken")
                    val changeParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(replacementMode)
                        .build()
                    offerParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productParams))
                        .setSubscriptionUpdateParams(changeParams)
                        .setObfuscatedAccountId(userId)
                        .setObfuscatedProfileId(extra)
                        .build()
                } else {
                    offerParams = null
                }
            }

            if (offerParams != null) {
                val productId = newPlan.productId
                // Recorded before launching so the purchase callback can match it.
                pendingPurchase = PendingPurchase(
                    productId,
                    firstPrice.price,
                    firstPrice.currencyCode,
                    planWithPricing.planAndPeriod,
                    isUpgrade,
                )
                // Only the launch result is logged; the purchase itself arrives later through the
                // client's listener.
                val billingResult: BillingResult = billingClient.launchBillingFlow(activity, offerParams)
                val responseCode = billingResult.responseCode
                AppLogger.d("launchPurchaseFlow: launch billing. userID: $userId, responseCode = ${responseCode}responseCode. is Success? ${responseCode == 0}")
            } else {
                AppLogger.d("launchPurchaseFlow failed to build flow params")
            }
            return
        }
        AppLogger.d("launchPurchaseFlow can't find required offer")
    }

    suspend fun queryProductDetails() {
        AppLogger.d("queryProductDetails")
        // Returns without querying when not connected; refreshSubscriptions connects first.
        if (!billingClient.isReady) {
            return
        }
        val productIds = listOf(
            "com.welmebex.android.tr_plus",
            "welmebex.android.premium_monthly",
            "com.welmebex.android.ultimate",
        )
        val productQueries = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(productQueries).build()

        val detailsResult = billingClient.queryProductDetails(queryParams)
        if (detailsResult.billingResult.responseCode == 0) {
            AppLogger.d("queryProductDetails: got success result")
            // Unknown product IDs are skipped. A successful query replaces plansState even with an
            // empty map, while a failed one leaves it unchanged.
            val plans = LinkedHashMap<PlanType, ProductDetails>()
            val productInfoList = detailsResult.productDetailsList
            if (productInfoList != null) {
                for (product in productInfoList) {
                    when (product.productId) {
                        "com.welmebex.android.tr_plus" -> plans[PlanType.PLUS] = product
                        "com.welmebex.android.ultimate" -> plans[PlanType.ULTIMATE] = product
                        "welmebex.android.premium_monthly" -> plans[PlanType.PREMIUM] = product
                    }
                    AppLogger.d("${product.productId}, ${product.title}, ${product.subscriptionOfferDetails}")
                }
            }
            plansState.value = plans
        }
    }

    fun queryPurchases() {
        AppLogger.d("queryPurchases:")
        // Results arrive on the client's callback and go to processPurchases; this returns before
        // they do.
        if (billingClient.isReady) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                purchaseListener.processPurchases(billingResult, purchases)
            }
        }
    }

    /**
     * The user's current plan with its period: for a paid plan, the period its store purchase
     * records, else the plan's yearly form.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeBluesnapPlans(): Flow<PlanAndPeriod?> {
        return purchasesState.map { purchases ->
            when (settings.currentPlanType()) {
                PlanType.FREE -> PlanAndPeriod.FREE
                // If findPurchasedPlan finds no match among the purchases, the yearly plan is
                // assumed. ULTIMATE is always yearly.
                PlanType.PLUS -> findPurchasedPlan(purchases, "com.welmebex.android.tr_plus", PlanType.PLUS) ?: PlanAndPeriod.PLUS_YEARLY
                PlanType.PREMIUM -> findPurchasedPlan(purchases, "welmebex.android.premium_monthly", PlanType.PREMIUM) ?: PlanAndPeriod.PRO_YEARLY
                PlanType.ULTIMATE -> PlanAndPeriod.ULTIMATE_YEARLY
            }
        }
    }

    override fun observeCurrentPlan(): Flow<Unit> {
        return purchaseFlow
    }

    /**
     * When the client is already connected, the queries run without reconnecting.
     */
    override suspend fun refreshSubscriptions() {
        if (billingClient.isReady) {
            queryPurchases()
            queryProductDetails()
            return
        }
        while (true) {
            // After three counted failures the method returns without running any query.
            if (connectionAttempts >= 3) {
                return
            }
            // Each attempt suspends until BillingSetupListener resumes the continuation with true
            // or false.
            val connected = suspendCancellableCoroutine<Boolean> { continuation ->
                val listener = BillingSetupListener(continuation, this)
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        listener.onBillingSetupFinished(billingResult)
                    }

                    // Only logged; the waiting attempt depends on setup finishing, not on this
                    // callback.
                    override fun onBillingServiceDisconnected() {
                        AppLogger.d("billing service disconnected")
                    }
                })
            }
            if (connected) {
                break
            }
            val attempt = ++connectionAttempts
            AppLogger.e("initBillingClient: connection failed. attempt $attempt")
        }
        // Product details are awaited, while queryPurchases only starts its asynchronous query.
        queryProductDetails()
        queryPurchases()
        AppLogger.d("initBillingClient: billing Connection success!")
    }

    companion object
}
