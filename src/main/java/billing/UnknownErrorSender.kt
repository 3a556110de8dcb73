/*
 * Sends PurchaseError.UNKNOWN through the manager's connection channel, suspending until the
 * channel accepts it.
 */
package billing

import com.welmebex.android.models.PurchaseError

internal class UnknownErrorSender(
    private val repository: BillingManager
) {

    suspend fun send() {
        repository.connectionChannel.send(PurchaseError.UNKNOWN)
    }
}
