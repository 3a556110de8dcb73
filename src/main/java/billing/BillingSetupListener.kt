/*
 * Reports the outcome of billing client setup to a suspended coroutine as a Boolean, resuming it
 * at most once.
 */
package billing

import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class BillingSetupListener(
    private val continuation:CancellableContinuation<Boolean>,
    private val repository: BillingManager
) {

    fun onBillingSetupFinished(billingResult: BillingResult) {
        // Skips resuming when the continuation is already cancelled or resumed, since resuming it
        // twice throws.
        if(continuation.isActive) {
            // response code 0 means the setup succeeded
            val success = if (billingResult.responseCode == 0) {
                repository.connectionAttempts = 3
                true
            } else
                false
            continuation.resume(success)
        }
    }
}
