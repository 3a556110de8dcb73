// A stand-in for Play Billing's Purchase (see BillingClient.kt): read from the purchase's JSON as
// the store signs it. The stand-in store makes none; only a test builds one and hands it to the
// app in-process. Members are the ones the app and its tests call.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {

    private val json = JSONObject(originalJson)

    val products: List<String> =
        json.optJSONArray("productIds")?.let { ids -> (0 until ids.length()).map { ids.getString(it) } } ?: listOfNotNull(json.optString("productId", null))

    val orderId: String? = json.optString("orderId", null)

    val purchaseToken: String = json.optString("purchaseToken")

    val purchaseState: Int = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)

    val isAcknowledged: Boolean = json.optBoolean("acknowledged")

    val accountIdentifiers: AccountIdentifiers? =
        json.optString("obfuscatedAccountId", null)?.let { AccountIdentifiers(it) }

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
    }

    override fun toString() = "Purchase. Json: $originalJson"
}

class AccountIdentifiers internal constructor(val obfuscatedAccountId: String)
