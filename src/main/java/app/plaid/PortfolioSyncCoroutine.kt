/*
 * Sends the new public token for the view model's current portfolio and calls onSyncSuccess only
 * when the response succeeds.
 */
package app.plaid

import com.haroldadmin.cnradapter.NetworkResponse
import com.plaid.link.result.LinkSuccess
import com.welmebex.android.network.requests.UpdateSyncedPortfoliosWithNewTokenRequest
import com.welmebex.android.plaid.PlaidViewModel

suspend fun PlaidViewModel.syncPortfolio(
    success: LinkSuccess
) {
    isLoading.value = true

    // portfolioId!! throws NullPointerException when no portfolio is set.
    val r = api.updateSyncedPortfoliosWithNewToken(
        UpdateSyncedPortfoliosWithNewTokenRequest(
            success.publicToken,
            portfolioId!!
        )
    )

    isLoading.value = false

    // A failed response only clears loading and is not reported here.
    if (r is NetworkResponse.Success) {
        onSyncSuccess(portfolioId)
    }
}
