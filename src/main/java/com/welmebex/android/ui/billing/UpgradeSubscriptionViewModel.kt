/*
 * Runs an in-app subscription purchase through the Play Billing client and records a completed
 * purchase in the stored user profile. initBillingClient must run first. It builds the client
 * once, tries to connect up to three times, then queries the subscription product and caches it in
 * premiumProductDetail. purchaseSubscription reads that cache and launches the billing flow.
 * Results arrive later on purchaseUpdateListener, which logs analytics and hands each purchase to
 * handlePurchase, while userPlan and userIsTemp expose settings flows to the UI as LiveData.
 */
package com.welmebex.android.ui.billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import com.welmebex.android.R
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.entities.PlanType
import app.api.WelmeBexApi
import com.welmebex.android.providers.AnalyticProvider
import resources.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class UpgradeSubscriptionViewModel @Inject constructor(
    private val userSettings: AppSettings,
    @WelmebexApi val api: WelmeBexApi,
    val analytics: AnalyticProvider
) : ViewModel() {

    val TAG = this::class.simpleName ?: "Unspecified"
    private lateinit var billingClient: BillingClient
    /**
     * The retry loop and the setup callback share this counter; a successful setup sets it to 3.
     */
    private var connectionRetries = 0
    private var successfulConnection = false

    /**
     * Emits only once a profile exists, and only when the plan type changes, so edits to other
     * profile fields do not notify observers.
     */
    val userPlan = userSettings.userProfile
        .filterNotNull()
        .map { it.planType }
        .distinctUntilChanged()
        .asLiveData()

    val userIsTemp = userSettings.userCredentials
        .filterNotNull()
        .map { it.isTempUser() }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * The billing client calls this after a launched flow finishes. Success needs both an OK code
     * and a non-null list. USER_CANCELED and every other code log the same failure event and
     * differ only in the log text.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.d(
            TAG,
            "Billing Result: ${billingResult.responseCode}, purchases: $purchases "
        )

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            analytics.logEvent(R.string.purch_sub_purchase_succeeded)
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            analytics.logEvent(R.string.purch_sub_purchase_failed)
            Log.d(TAG, "Error in purchase result. Code =  ${billingResult.responseCode}")
        } else {
            analytics.logEvent(R.string.purch_sub_purchase_failed)
            Log.d(TAG, "unknown error in purchase result ")
        }
    }


    fun initBillingClient(activity: Activity) {
        viewModelScope.launch {
            // The client is built with the first Activity passed in and reused on later calls,
            // which only reconnect if it is not ready.
            if (!::billingClient.isInitialized) {
                billingClient = BillingClient
                    .newBuilder(activity)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases()
                    .build()
            }

            // At most three attempts. Example: setup fails twice, then succeeds, so the counter
            // goes 0, 1, 2 and the third call returns true and breaks. After three failures the
            // client stays unready and getAvailableProducts returns null.
            if (!billingClient.isReady) {
                connectionRetries = 0
                while (connectionRetries < 3) {
                    val connected = startBillingConnection()
                    if (connected) {
                        successfulConnection = true
                        Log.d(
                            TAG,
                            "initBillingClient: billing Connection success!",
                        )
                        break
                    } else {
                        connectionRetries++
                        Log.i(
                            TAG,
                            "initBillingClient: connection failed. attempt $connectionRetries",
                        )
                    }
                }
            }

            // A product cached by an earlier call skips the query.
            if (premiumProductDetail != null) return@launch

            val result = getAvailableProducts()

            if (result != null) {
                Log.d(
                    TAG,
                    "initBillingClient:getAvailableProducts after `getAvailableProducts`. ${result.billingResult.debugMessage}, response code ${result.billingResult.responseCode}, results: ${result.skuDetailsList}"
                )
                result.skuDetailsList?.forEach {
                    Log.d(
                        TAG,
                        "initBillingClient: product= ${it.title}, ${it.price}, $it"
                    )
                }
            }
            // A failed query, a missing list or no matching SKU leaves the cache null, and
            // purchaseSubscription then refuses to start a flow.
            premiumProductDetail = result?.skuDetailsList?.find {
                it.sku == PREMIUM_YEARLY
            }
        }
    }

    /**
     * Turns the callback-based startConnection into a suspend call that returns true only for an
     * OK setup result. The isActive checks stop a later callback, such as a disconnect after
     * setup, from resuming the continuation a second time. The catch swallows an
     * IllegalStateException from a resume on the disconnect path.
     */
    private suspend fun startBillingConnection() = suspendCancellableCoroutine<Boolean> { continuation ->

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (continuation.isActive) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Setting the counter to 3 also meets the loop's exit condition.
                        connectionRetries = 3
                        continuation.resume(true)
                    } else {
                        continuation.resume(false)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                try {
                    if (continuation.isActive) continuation.resume(false)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * Returns null without querying when the client is not connected, so callers treat null as no
     * products.
     */
    private suspend fun getAvailableProducts(): SkuDetailsResult? {
        if (billingClient.isReady.not()) return null
        Log.d(TAG, "getAvailableProducts: ready")
        val skuList = ArrayList<String>()
        skuList.add(PREMIUM_YEARLY)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            .build()

        // The query runs on the IO dispatcher through the suspend extension from the billing
        // Kotlin library.
        return withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params)
        }
    }


    private var premiumProductDetail: SkuDetails? = null

    /**
     * Precondition: initBillingClient must have run, because billingClient is lateinit and both
     * the check and the log below read it.
     */
    fun purchaseSubscription(activity: Activity) {
        Log.d(TAG, "purchaseSubscription: clicked")
        if (premiumProductDetail == null || billingClient.isReady.not()) {
            Log.w(
                TAG,
                "purchaseSubscription: can't complete purchase. product is null? ${premiumProductDetail == null}, billing client ready? ${billingClient.isReady}"
            )
            return
        }

        // No flow is launched when the profile or its userUId is null. The same uid is passed as
        // both account and profile id. The returned code only says whether the flow started; the
        // purchase outcome arrives in purchaseUpdateListener.
        userSettings.userProfile.value?.userUId?.let { uid ->
            Log.d(TAG, "purchaseSubscription: uID = $uid")
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(premiumProductDetail!!)
                .setObfuscatedAccountId(uid)
                .setObfuscatedProfileId(uid)
                .build()

            val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)

            Log.d(
                TAG,
                "purchaseSubscription: launch billing. userID: ${uid}, responseCode = ${responseCode.responseCode}. is Success? ${responseCode.responseCode == BillingClient.BillingResponseCode.OK}"
            )
        }
    }


    /**
     * Only PURCHASED purchases upgrade the plan; any other state, such as pending, returns early.
     * The upgrade saves a copy of the current profile with planType PREMIUM, which needs a loaded
     * profile because the !! throws otherwise.
     */
    private fun handlePurchase(purchase: Purchase) {
        Log.d(TAG, "handlePurchase: $purchase")
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.d(TAG, "handlePurchase: purchase not completed, state = ${purchase.purchaseState}")
            return
        }
        userSettings.saveProfile(userSettings.userProfile.value!!.copy(planType = PlanType.PREMIUM))

    }

    companion object {
        /**
         * This is the only product id the code queries and matches against the returned list.
         */
        private const val PREMIUM_YEARLY = "welmebex.android.premium_monthly"
    }
}
