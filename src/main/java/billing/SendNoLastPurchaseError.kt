/*
 * Sends NO_LAST_PURCHASE into connectionChannel; invoke suspends until the channel accepts it.
 */
package billing

import com.welmebex.android.models.PurchaseError

class SendNoLastPurchaseError(private val viewModel: BillingManager) {
    suspend operator fun invoke() {
        viewModel.connectionChannel.send(PurchaseError.NO_LAST_PURCHASE)
    }
}
