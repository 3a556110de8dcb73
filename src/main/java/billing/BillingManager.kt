package billing

import analytics.AnalyticsTracker
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import billingdimens.billingDimens
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzfe
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.welmebex.android.billing.GaBillingAction
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingEvent
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanPeriod
import com.welmebex.android.entities.PlanType
import compat.ReceiverCompat
import datastore.AppSettingsStore
import ga.GaEvent
import jn.j0_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import plans.PendingPurchase
import plans.PlanAndPricingEntity
import playbilling.BillingResponse
import playbilling.BillingResponses
import playbilling.BillingServiceConnection
import playbilling.BuyIntentCall
import playbilling.DeferredResponseListener
import playbilling.IdPair
import playbilling.PlayBillingClient
import playbilling.ProductDetailsResult
import playbilling.ProductInfo
import playbilling.ProductParams
import playbilling.ProductQuery
import playbilling.ProductQueryParams
import playbilling.PurchaseFlowParams
import playbilling.PurchaseFlowParamsBuilder
import playbilling.PurchasesReceiver
import playbilling.ServiceCall
import playbilling.SubscriptionUpdate
import playbilling.SubscriptionUpdateParams
import playbilling.TokenParams
import prefs.AppSettingsManager
import support.DataHolder
import tracking.trackEvent
import tracking.trackPurchase
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class BillingManager(
    context: Context,
    val settings: AppSettingsManager,
    val analytics: AnalyticsTracker,
    val scope: CoroutineScope,
) : BillingController {

    var pendingPurchase: PendingPurchase? = null
    var connectionAttempts: Int = 0

    init {
        AppLogger.d("init billing provider")
    }

    val purchaseChannel = Channel<Unit>()
    val purchaseFlow: Flow<Unit> = purchaseChannel.receiveAsFlow()

    val connectionChannel = Channel<Unit>()
    val connectionFlow: Flow<Unit> = connectionChannel.receiveAsFlow()

    val plansState = MutableStateFlow<Map<PlanType, ProductInfo>>(emptyMap())
    val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())

    val billingClient: PlayBillingClient = PlayBillingClient(context, BillingListener(this))

    // Resolves the purchased plan from the period stored in the purchase's account identifier.
    fun findPurchasedPlan(list: List<Purchase>, productId: String?, type: PlanType): PlanAndPeriod? {
        val purchase = list.firstOrNull { it.products.contains(productId) }
        val accountId: String?
        if (purchase != null) {
            val json = purchase.c
            val obfuscatedAccountId = json.optString("obfuscatedAccountId")
            val obfuscatedProfileId = json.optString("obfuscatedProfileId")
            val identifiers = if (obfuscatedAccountId == null && obfuscatedProfileId == null) {
                null
            } else {
                IdPair(obfuscatedAccountId, obfuscatedProfileId, 0)
            }
            accountId = identifiers?.first
        } else {
            accountId = null
        }
        val period = when (accountId) {
            "monthly" -> PlanPeriod.MONTHLY
            "yearly" -> PlanPeriod.YEARLY
            else -> null
        }
        if (period != null) {
            return PlanCatalog.plans.firstOrNull { it.period == period && it.planType == type }
        }
        return null
    }

    suspend fun handlePurchase(purchase: Purchase) {
        AppLogger.d("handlePurchase: $purchase")
        if (purchase.c.optBoolean("acknowledged", true)) {
            AppLogger.d("purchase already acknowledged, skip")
            return
        }
        val products = purchase.products
        if (products.firstOrNull() != pendingPurchase?.productId) {
            return
        }
        AppLogger.d("handlePurchase purchase mathches pending purchase $pendingPurchase")
        val json = purchase.c
        val purchaseToken: String? = json.optString("token", json.optString("purchaseToken"))
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val acknowledgeParams = TokenParams(1, 0)
        acknowledgeParams.token = purchaseToken

        // Acknowledge the purchase and wait for the response.
        val deferred = CompletableDeferred<BillingResponse>()
        val listener = DeferredResponseListener(deferred)
        val client = billingClient
        if (!client.isReady()) {
            val result = BillingResponses.SERVICE_DISCONNECTED
            client.billingLogger.logFailure(j0_2.Q(2, 3, result))
            listener.onAcknowledgePurchaseResponse(result)
        } else if (TextUtils.isEmpty(acknowledgeParams.token)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.")
            val result = BillingResponses.INVALID_PURCHASE_TOKEN
            client.billingLogger.logFailure(j0_2.Q(26, 3, result))
            listener.onAcknowledgePurchaseResponse(result)
        } else if (!client.pendingPurchasesSupported) {
            val result = BillingResponses.ACKNOWLEDGE_NOT_SUPPORTED
            client.billingLogger.logFailure(j0_2.Q(27, 3, result))
            listener.onAcknowledgePurchaseResponse(result)
        } else if (client.executeAsync(
                ServiceCall(client, acknowledgeParams, listener, 1),
                30000L,
                android.support.v4.media.i_2(client, listener, 3),
                client.responseHandler(),
            ) == null
        ) {
            val result = client.currentConnectionResult()
            client.billingLogger.logFailure(j0_2.Q(25, 3, result))
            listener.onAcknowledgePurchaseResponse(result)
        }
        val ackResult = deferred.await()
        AppLogger.d("handlePurchase, purchase acknowledged = ${ackResult.responseCode == 0}, message ${ackResult.debugMessage}")

        val pending = pendingPurchase
        if (pending != null) {
            val profile = (settings as AppSettingsStore).userProfile.value
            val userId = profile?.userId ?: "n-a"
            var orderId: String? = purchase.c.optString("orderId")
            if (TextUtils.isEmpty(orderId)) {
                orderId = null
            }
            val purchaseTokens = orderId?.takeLast(100) ?: ""
            val trimmedTokens = purchaseTokens.trim()
            val isValidOrder = Regex("^(GPA\\.)*\\d{4}-\\d{4}-\\d{4}-\\d{5}$").matches(trimmedTokens)
            val dimens = billingDimens(pending.planAndPeriod, userId)
            dimens["purchase_tokens"] = purchaseTokens
            val price = pending.price
            val currency = pending.currency
            val values = mapOf(
                "af_revenue" to price.toString(),
                "af_currency" to currency,
            )
            val builder = androidx.compose.material.a_2.i(GaEvent.Companion)
            val isSeldenix = pending.isSeldenix
            if (isSeldenix) {
                builder.setEvent(GaBillingEvent.SELDENIX)
                builder.setLocation(GaBillingLocation.SELDENIX_NATIVE)
                builder.setElement(GaBillingElement.SELDENIX)
            } else {
                builder.setEvent(GaBillingEvent.PURCHASE)
                builder.setElement(GaBillingElement.PURCHASE)
            }
            if (isValidOrder) {
                builder.setAction(GaBillingAction.SUCCESS)
                builder.values = values
            } else {
                builder.setAction(GaBillingAction.ANOMALY)
            }
            builder.dimens = dimens
            builder.values = values
            val event = builder.build()
            analytics.trackPurchase(event, price, currency)
            if (isValidOrder) {
                AppLogger.d("valid success  purchase: token= $purchaseTokens")
                analytics.trackEvent(if (isSeldenix) "seldenix_success" else "purchase_success")
            } else {
                AppLogger.d("anomaly success  purchase: token= $purchaseTokens")
            }
        }

        val settingsStore = settings as AppSettingsStore
        val entity = settingsStore.userProfile.value!!
        val currentPlan = entity.planType
        val newPlan = pendingPurchase?.planAndPeriod?.planType ?: currentPlan
        if (currentPlan.priorityRank <= newPlan.priorityRank) {
            val profile = settingsStore.userProfile.value
            settingsStore.updateUserProfile(profile?.copy(planType = newPlan))
        }
        AppLogger.d("handlePurchase success, new user plan = ${settingsStore.userProfile.value?.planType}")
        purchaseChannel.send(Unit)
    }

    override fun observePlans(): Flow<Unit> {
        return connectionFlow
    }

    override fun launchPurchase(activity: FragmentActivity, planWithPricing: PlanAndPricingEntity) {
        val newPlanType = planWithPricing.planAndPeriod.planType
        pendingPurchase = null
        val appSettings = settings as AppSettingsStore
        val currentPlanType = appSettings.userPlan()
        val newPlan = plansState.value[newPlanType]
        val foundOffer = newPlan?.subscriptionOfferDetails?.firstOrNull { it.offerToken == planWithPricing.offerToken }
        val prices = planWithPricing.prices
        val price = prices.first()
        val userProfile = appSettings.userProfile.value
        val userId = userProfile?.userId

        if (newPlan != null && foundOffer != null) {
            if (userId == null) {
                AppLogger.d("launchPurchaseFlow no user ID!")
                return
            }
            val offerToken = foundOffer.offerToken
            val promoCode = planWithPricing.promoCode
            val salable = if (promoCode != null) "\"" + promoCode + "\"" else null
            val firstPrice = prices.first()
            val symbols = DecimalFormatSymbols.getInstance(Locale.US)
            val extraPrice = DecimalFormat("####.00", symbols).format(firstPrice.price)
            val planAndPeriod = planWithPricing.planAndPeriod
            val extraPeriod = planAndPeriod.period.value
            val extra = "{\"pp\":$extraPrice,\"pe\":$extraPeriod,\"cc\":\"${firstPrice.currency}\",\"po\":$salable}"
            AppLogger.d("launchPurchaseFlow extra data: $extra")
            val pricingPhase = foundOffer.pricingPhases.phaseList.firstOrNull()
            val billingPeriod = pricingPhase?.billingPeriod
            AppLogger.d("launchPurchaseFlow offerToken $offerToken, price $price, period $billingPeriod ")

            val isUpgrade = currentPlanType != PlanType.FREE && currentPlanType != newPlanType
            val offerParams: PurchaseFlowParams?
            if (!isUpgrade) {
                AppLogger.d("launchPurchaseFlow for free or same subscriptions user")
                val builder = PurchaseFlowParamsBuilder()
                val productParamsBuilder = DataHolder()
                productParamsBuilder.first = newPlan
                if (newPlan.oneTimePurchaseOffer() != null) {
                    productParamsBuilder.second = newPlan.oneTimePurchaseOffer()!!.offerToken
                }
                productParamsBuilder.second = offerToken
                zzm.zzc(productParamsBuilder.first, "ProductDetails is required for constructing ProductDetailsParams.")
                zzm.zzc(productParamsBuilder.second, "offerToken is required for constructing ProductDetailsParams.")
                val productParamsList = listOf(ProductParams(productParamsBuilder))
                builder.productParamsList = ArrayList(productParamsList)
                builder.accountId = userId
                builder.profileId = extra
                offerParams = builder.build()
            } else {
                AppLogger.d("launchPurchaseFlow for the user with plan $currentPlanType")
                // Replacement modes: 6 deferred, 1 with time proration, 2 charge prorated price.
                val replacementMode: Int?
                if (currentPlanType.priorityRank >= newPlanType.priorityRank) {
                    AppLogger.d("launchPurchaseFlow with proration DEFERRED")
                    replacementMode = 6
                } else if (currentPlanType.priorityRank < newPlanType.priorityRank) {
                    if (planAndPeriod.period == PlanPeriod.MONTHLY) {
                        AppLogger.d("launchPurchaseFlow with proration IMMEDIATE_WITH_TIME_PRORATION")
                        replacementMode = 1
                    } else {
                        AppLogger.d("launchPurchaseFlow with proration IMMEDIATE_AND_CHARGE_PRORATED_PRICE")
                        replacementMode = 2
                    }
                } else {
                    replacementMode = null
                }

                if (replacementMode != null) {
                    val oldPurchase = purchasesState.value.lastOrNull()
                    val oldPurchaseToken: String? = oldPurchase?.c?.let {
                        it.optString("token", it.optString("purchaseToken"))
                    }
                    if (oldPurchaseToken.isNullOrEmpty()) {
                        scope.launch {
                            connectionChannel.send(Unit)
                        }
                        return
                    }
                    AppLogger.d("launchPurchaseFlow with old purchase token $oldPurchaseToken")
                    val builder = PurchaseFlowParamsBuilder()
                    val productParamsBuilder = DataHolder()
                    productParamsBuilder.first = newPlan
                    if (newPlan.oneTimePurchaseOffer() != null) {
                        productParamsBuilder.second = newPlan.oneTimePurchaseOffer()!!.offerToken
                    }
                    productParamsBuilder.second = offerToken
                    zzm.zzc(productParamsBuilder.first, "ProductDetails is required for constructing ProductDetailsParams.")
                    zzm.zzc(productParamsBuilder.second, "offerToken is required for constructing ProductDetailsParams.")
                    val productParamsList = listOf(ProductParams(productParamsBuilder))
                    builder.productParamsList = ArrayList(productParamsList)

                    val hasOldPurchaseInfo = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
                    val hasExternalTransactionId = !TextUtils.isEmpty(null)
                    if (hasOldPurchaseInfo && hasExternalTransactionId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    if (!hasOldPurchaseInfo && !hasExternalTransactionId) {
                        throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                    }
                    val subscriptionUpdate = SubscriptionUpdate(null)
                    subscriptionUpdate.oldPurchaseToken = oldPurchaseToken
                    subscriptionUpdate.prorationMode = 0
                    subscriptionUpdate.replacementMode = replacementMode
                    subscriptionUpdate.externalTransactionId = null
                    val changeParams = SubscriptionUpdateParams()
                    changeParams.oldPurchaseToken = subscriptionUpdate.oldPurchaseToken as String?
                    changeParams.prorationMode = subscriptionUpdate.prorationMode
                    changeParams.replacementMode = subscriptionUpdate.replacementMode
                    changeParams.externalTransactionId = subscriptionUpdate.externalTransactionId as String?
                    builder.updateParams = changeParams
                    builder.accountId = userId
                    builder.profileId = extra
                    offerParams = builder.build()
                } else {
                    offerParams = null
                }
            }

            if (offerParams != null) {
                val productId = newPlan.productId
                pendingPurchase = PendingPurchase(
                    productId,
                    price.price,
                    price.currency,
                    planWithPricing.planAndPeriod,
                    isUpgrade,
                )
                val client = billingClient
                val billingResult: BillingResponse = run launchFlow@{
                    if (!client.isReady()) {
                        val result = BillingResponses.SERVICE_DISCONNECTED
                        client.billingLogger.logFailure(j0_2.Q(2, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    }
                    val skuDetailsList = ArrayList<Any?>()
                    skuDetailsList.addAll(offerParams.skuDetailsList)
                    val productParamsList = offerParams.productParamsList
                    zzz.zza(skuDetailsList, null)
                    val productParams = zzz.zza(productParamsList, null) as ProductParams
                    val productInfo = productParams.productInfo
                    val purchaseProductId = productInfo.productId
                    val productType = productInfo.productType
                    if (productType == "subs" && !client.subscriptionsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
                        val result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED
                        client.billingLogger.logFailure(j0_2.Q(9, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    }
                    val update = offerParams.updateParams
                    val hasExtraParams = !(offerParams.accountId == null &&
                        offerParams.profileId == null &&
                        (update.externalTransactionId as String?) == null &&
                        update.prorationMode == 0 &&
                        update.replacementMode == 0 &&
                        !offerParams.vrPurchaseFlow &&
                        !offerParams.offerPersonalized)
                    if (hasExtraParams && !client.extraParamsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
                        val result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED
                        client.billingLogger.logFailure(j0_2.Q(18, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    }
                    if (skuDetailsList.size > 1 && !client.multiItemSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
                        val result = BillingResponses.MULTI_ITEM_NOT_SUPPORTED
                        client.billingLogger.logFailure(j0_2.Q(19, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    }
                    if (productParamsList.isNotEmpty() && !client.productDetailsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                        val result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED
                        client.billingLogger.logFailure(j0_2.Q(20, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    }

                    val handler: Handler = client.uiHandler
                    val future: Future<*>?
                    if (client.extraParamsSupported) {
                        val pendingPurchasesEnabled = client.pendingPurchasesSupported
                        val alternativeBillingEnabled = client.alternativeBillingEnabled
                        val bundle = Bundle()
                        bundle.putString("playBillingLibraryVersion", client.libraryVersion)
                        val updateInfo = offerParams.updateParams
                        val replacement = updateInfo.replacementMode
                        if (replacement != 0) {
                            bundle.putInt("prorationMode", replacement)
                        } else {
                            val proration = updateInfo.prorationMode
                            if (proration != 0) {
                                bundle.putInt("prorationMode", proration)
                            }
                        }
                        if (!TextUtils.isEmpty(offerParams.accountId)) {
                            bundle.putString("accountId", offerParams.accountId)
                        }
                        if (!TextUtils.isEmpty(offerParams.profileId)) {
                            bundle.putString("obfuscatedProfileId", offerParams.profileId)
                        }
                        if (offerParams.offerPersonalized) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            val skusToReplace = Arrays.asList(*arrayOf<String?>(null))
                            bundle.putStringArrayList("skusToReplace", ArrayList(skusToReplace))
                        }
                        if (!TextUtils.isEmpty(offerParams.updateParams.oldPurchaseToken as String?)) {
                            bundle.putString("oldSkuPurchaseToken", offerParams.updateParams.oldPurchaseToken as String?)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null)
                        }
                        if (!TextUtils.isEmpty(offerParams.updateParams.externalTransactionId as String?)) {
                            bundle.putString(
                                "originalExternalTransactionId",
                                offerParams.updateParams.externalTransactionId as String?,
                            )
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null)
                        }
                        if (pendingPurchasesEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true)
                        }
                        if (alternativeBillingEnabled) {
                            bundle.putBoolean("enableAlternativeBilling", true)
                        }
                        if (skuDetailsList.isNotEmpty()) {
                            val skuDetailsTokens = ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            val iterator = skuDetailsList.iterator()
                            if (iterator.hasNext()) {
                                iterator.next()
                                throw NullPointerException()
                            }
                            if (skuDetailsTokens.isNotEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (skuDetailsList.size > 1) {
                                val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                if (1 < skuDetailsList.size) {
                                    skuDetailsList[1]
                                    throw NullPointerException()
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                            val skuDetailsTokens = ArrayList<String>()
                            val offerTokens = ArrayList<String>()
                            val serializedDocids = ArrayList<String>()
                            for (index in 0 until productParamsList.size) {
                                val params = productParamsList[index]
                                val details = params.productInfo
                                if (details.skuDetailsToken.isNotEmpty()) {
                                    skuDetailsTokens.add(details.skuDetailsToken)
                                }
                                offerTokens.add(params.offerToken)
                                val serializedDocid = details.serializedDocid
                                if (!TextUtils.isEmpty(serializedDocid)) {
                                    serializedDocids.add(serializedDocid)
                                }
                                if (index > 0) {
                                    additionalSkus.add(productParamsList[index].productInfo.productId)
                                    additionalSkuTypes.add(productParamsList[index].productInfo.productType)
                                }
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                            if (skuDetailsTokens.isNotEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (serializedDocids.isNotEmpty()) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids)
                            }
                            if (additionalSkus.isNotEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        }
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                            val result = BillingResponses.OFFER_TOKEN_NOT_SUPPORTED
                            client.billingLogger.logFailure(j0_2.Q(21, 2, result))
                            client.postPurchasesUpdated(result)
                            return@launchFlow result
                        }
                        val selectedProduct = productParams.productInfo
                        val hasSkuPackageName: Boolean
                        if (!TextUtils.isEmpty(selectedProduct.json.optString("packageName"))) {
                            bundle.putString("skuPackageName", selectedProduct.json.optString("packageName"))
                            hasSkuPackageName = true
                        } else {
                            hasSkuPackageName = false
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null)
                        }
                        val sourceIntent: Intent? = activity.intent
                        if (sourceIntent == null) {
                            zzb.zzj("BillingClient", "Activity's intent is null.")
                        } else if (!TextUtils.isEmpty(sourceIntent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = sourceIntent.getStringExtra("PROXY_PACKAGE")
                            bundle.putString("proxyPackage", proxyPackage)
                            try {
                                bundle.putString(
                                    "proxyPackageVersion",
                                    client.applicationContext.packageManager.getPackageInfo(proxyPackage!!, 0).versionName,
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                bundle.putString("proxyPackageVersion", "package not found")
                            }
                        }
                        val apiVersion = if (client.productDetailsSupported && productParamsList.isNotEmpty()) {
                            17
                        } else if (client.apiV15Supported && hasSkuPackageName) {
                            15
                        } else if (client.pendingPurchasesSupported) {
                            9
                        } else {
                            6
                        }
                        future = client.executeAsync(
                            BuyIntentCall(client, apiVersion, purchaseProductId, productType, offerParams, bundle),
                            5000L,
                            null,
                            handler,
                        )
                    } else {
                        future = client.executeAsync(
                            ServiceCall(client, purchaseProductId, productType, 2),
                            5000L,
                            null,
                            handler,
                        )
                    }
                    try {
                        val response = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                        val responseCode = zzb.zzb(response, "BillingClient")
                        val debugMessage = zzb.zzf(response, "BillingClient")
                        if (responseCode != 0) {
                            zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                            val result = BillingResponse()
                            result.responseCode = responseCode
                            result.debugMessage = debugMessage
                            client.billingLogger.logFailure(j0_2.Q(3, 2, result))
                            client.postPurchasesUpdated(result)
                            return@launchFlow result
                        }
                        val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                        proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                        activity.startActivity(proxyIntent)
                    } catch (e: TimeoutException) {
                        zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                        val result = BillingResponses.SERVICE_TIMEOUT
                        client.billingLogger.logFailure(j0_2.Q(4, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    } catch (e: CancellationException) {
                        zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                        val result = BillingResponses.SERVICE_TIMEOUT
                        client.billingLogger.logFailure(j0_2.Q(4, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    } catch (e: Exception) {
                        zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                        val result = BillingResponses.SERVICE_DISCONNECTED
                        client.billingLogger.logFailure(j0_2.Q(5, 2, result))
                        client.postPurchasesUpdated(result)
                        return@launchFlow result
                    }
                    BillingResponses.OK
                }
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
        val client = billingClient
        if (!client.isReady()) {
            return
        }
        val productIds = listOf(
            "com.welmebex.android.tr_plus",
            "welmebex.android.premium_monthly",
            "com.welmebex.android.ultimate",
        )
        val productQueries = productIds.map { productId ->
            val product = IdPair()
            product.first = productId
            product.second = "subs"
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            ProductQuery(product)
        }
        val paramsBuilder = android.support.v4.media.session.i_2(2, 0)
        if (productQueries.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (query in productQueries) {
            if ("play_pass_subs" != query.productType) {
                productTypes.add(query.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.b = zzu.zzj(productQueries)
        val queryParams = ProductQueryParams(paramsBuilder)

        val deferred = CompletableDeferred<ProductDetailsResult>()
        val listener = DeferredResponseListener(deferred)
        if (!client.isReady()) {
            val result = BillingResponses.SERVICE_DISCONNECTED
            client.billingLogger.logFailure(j0_2.Q(2, 7, result))
            listener.onProductDetailsResponse(result, ArrayList())
        } else if (!client.productDetailsSupported) {
            zzb.zzj("BillingClient", "Querying product details is not supported.")
            val result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED
            client.billingLogger.logFailure(j0_2.Q(20, 7, result))
            listener.onProductDetailsResponse(result, ArrayList())
        } else if (client.executeAsync(
                ServiceCall(client, queryParams, listener, 0),
                30000L,
                android.support.v4.media.i_2(client, listener, 2),
                client.responseHandler(),
            ) == null
        ) {
            val result = client.currentConnectionResult()
            client.billingLogger.logFailure(j0_2.Q(25, 7, result))
            listener.onProductDetailsResponse(result, ArrayList())
        }
        val detailsResult = deferred.await()
        if (detailsResult.billingResult.responseCode == 0) {
            AppLogger.d("queryProductDetails: got success result")
            val plans = LinkedHashMap<PlanType, ProductInfo>()
            val productInfoList = detailsResult.productInfoList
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
        val client = billingClient
        if (client.isReady()) {
            val listener = BillingListener(this)
            if (!client.isReady()) {
                val result = BillingResponses.SERVICE_DISCONNECTED
                client.billingLogger.logFailure(j0_2.Q(2, 9, result))
                listener.onQueryPurchasesResponse(result, zzu.zzk())
            } else if (TextUtils.isEmpty("subs")) {
                zzb.zzj("BillingClient", "Please provide a valid product type.")
                val result = BillingResponses.INVALID_PRODUCT_TYPE
                client.billingLogger.logFailure(j0_2.Q(50, 9, result))
                listener.onQueryPurchasesResponse(result, zzu.zzk())
            } else if (client.executeAsync(
                    ServiceCall(client, "subs", listener, 3),
                    30000L,
                    android.support.v4.media.i_2(client, listener, 4),
                    client.responseHandler(),
                ) == null
            ) {
                val result = client.currentConnectionResult()
                client.billingLogger.logFailure(j0_2.Q(25, 9, result))
                listener.onQueryPurchasesResponse(result, zzu.zzk())
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeBluesnapPlans(productId: String?, list: List<Purchase>): Flow<PlanAndPeriod?> {
        return plansState.mapLatest { plans ->
            plans.entries
                .firstOrNull { it.value.productId == productId }
                ?.let { findPurchasedPlan(list, productId, it.key) }
        }
    }

    override fun observeCurrentPlan(): Flow<Unit> {
        return purchaseFlow
    }

    override suspend fun initBillingClient() {
        if (billingClient.isReady()) {
            queryPurchases()
            queryProductDetails()
            return
        }
        while (true) {
            if (connectionAttempts >= 3) {
                return
            }
            val connected = suspendCancellableCoroutine<Boolean> { continuation ->
                val listener = ConnectionStateListener(continuation, this)
                val client = billingClient
                if (client.isReady()) {
                    zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
                    val logEvent: zzfe = zzff.zzv()
                    logEvent.zzj(6)
                    client.billingLogger.logEvent(logEvent.zzc() as zzff)
                    listener.onBillingSetupFinished(BillingResponses.OK)
                } else if (client.clientState == 1) {
                    zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
                    val result = BillingResponses.CLIENT_CONNECTING
                    client.billingLogger.logFailure(j0_2.Q(37, 6, result))
                    listener.onBillingSetupFinished(result)
                } else if (client.clientState == 3) {
                    zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                    val result = BillingResponses.SERVICE_DISCONNECTED
                    client.billingLogger.logFailure(j0_2.Q(38, 6, result))
                    listener.onBillingSetupFinished(result)
                } else {
                    client.clientState = 1
                    val broadcastManager = client.broadcastManager
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                    val receiver = broadcastManager.second as PurchasesReceiver
                    val receiverContext = broadcastManager.first as Context
                    if (!receiver.registered) {
                        val holder = receiver.holder
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReceiverCompat.registerReceiverApi33(receiverContext, holder.second as PurchasesReceiver, filter)
                        } else {
                            receiverContext.registerReceiver(holder.second as PurchasesReceiver, filter)
                        }
                        receiver.registered = true
                    }
                    zzb.zzi("BillingClient", "Starting in-app billing setup.")
                    client.serviceConnection = BillingServiceConnection(client, listener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services: List<ResolveInfo>? =
                        client.applicationContext.packageManager.queryIntentServices(intent, 0)
                    run startConnection@{
                        val reason: Int
                        if (services != null && services.isNotEmpty()) {
                            val serviceInfo: ServiceInfo? = services[0].serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val name = serviceInfo.name
                                if ("com.android.vending" == packageName && name != null) {
                                    val component = ComponentName(packageName, name)
                                    val serviceIntent = Intent(intent)
                                    serviceIntent.component = component
                                    serviceIntent.putExtra("playBillingLibraryVersion", client.libraryVersion)
                                    if (client.applicationContext.bindService(serviceIntent, client.serviceConnection, 1)) {
                                        zzb.zzi("BillingClient", "Service was bonded successfully.")
                                        return@startConnection
                                    }
                                    zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                                    reason = 39
                                } else {
                                    zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")
                                    reason = 40
                                }
                            } else {
                                reason = 1
                            }
                        } else {
                            reason = 41
                        }
                        client.clientState = 0
                        zzb.zzi("BillingClient", "Billing service unavailable on device.")
                        val result = BillingResponses.BILLING_UNAVAILABLE
                        client.billingLogger.logFailure(j0_2.Q(reason, 6, result))
                        listener.onBillingSetupFinished(result)
                    }
                }
            }
            if (connected) {
                break
            }
            val attempt = ++connectionAttempts
            AppLogger.e("initBillingClient: connection failed. attempt $attempt")
        }
        queryProductDetails()
        queryPurchases()
        AppLogger.d("initBillingClient: billing Connection success!")
    }

    companion object
}
