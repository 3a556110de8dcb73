/*
 * Runs a single suspending subscription refresh on the given billing controller.
 */
package app.billing.landing

import billing.BillingController

class ViewModelRefreshContinuation(private val viewModel: BillingController) {
    suspend fun run() {
        viewModel.refreshSubscriptions()
    }
}
