/*
 * Stores the latest purchase list in the manager's state, passes each purchase to the manager in
 * list order, then clears the pending purchase and refreshes product details.
 */
package billing

import com.android.billingclient.api.Purchase

internal class PurchaseListProcessor(
    private val repository: BillingManager,
    private val purchases: List<Purchase>
) {

    suspend fun process() {

        repository.purchasesState.value = purchases
        purchases.forEach { purchase: Purchase ->
            repository.handlePurchase(purchase)
        }

        repository.pendingPurchase = null
        repository.queryProductDetails()

    }
}
