// A stand-in for Play Billing's client (com.android.billingclient:billing 7.1.1): a billing service,
// not rebuilt. The store here is this machine: connecting always succeeds, product queries are
// answered from the store's catalogue (store_products.json in the data folder, -Dstub.server.data),
// and it sells nothing: a launched purchase flow ends as the user cancelling it, and the user
// owns no purchases. Only a test's own in-process call can hand the app a purchase. Members are
// the ones the app calls.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.text.NumberFormat
import java.util.Currency
import org.json.JSONArray

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
    }

    /** The store's sheet opens and the user leaves it: the listener hears a cancelled flow, with no purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
        Handler(Looper.getMainLooper()).post {
            listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "the user left the store's sheet"), null)
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(result(), emptyList())
    }

    internal fun result() =
        if (isReady) BillingResult(BillingResponseCode.OK, "") else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")

    /** The catalogue's products with these ids, each base plan priced at its amount in its currency. */
    internal fun products(ids: Collection<String>): List<ProductDetails> {
        val file = File(System.getProperty("stub.server.data", "stubs/data"), "store_products.json")
        if (!isReady || !file.exists()) return emptyList()
        val products = JSONArray(file.readText())
        return (0 until products.length()).map { products.getJSONObject(it) }.filter { it.getString("productId") in ids }.map { product ->
            val plans = product.getJSONArray("basePlans")
            ProductDetails(product.getString("productId"), product.getString("title"), (0 until plans.length()).map {
                val plan = plans.getJSONObject(it)
                val price = plan.getDouble("price")
                val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(plan.getString("currency")) }
                val phase = ProductDetails.PricingPhase(format.format(price), Math.round(price * 1e6), plan.getString("currency"), plan.getString("billingPeriod"), 0)
                val basePlanId = plan.getString("basePlanId")
                ProductDetails.SubscriptionOfferDetails(basePlanId, null, emptyList(), "${product.getString("productId")}/$basePlanId", ProductDetails.PricingPhases(listOf(phase)))
            })
        }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val SUBS = "subs"
    }

    object SkuType {
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}
