/*
 * Fetches an updated link token for the portfolioId, which must be non-null, then emits StartPlaid
 * with it, or ClosePlaidEvent when none arrives.
 */
package app.plaid

import app.api.getBodyOrReport
import com.welmebex.android.plaid.PlaidViewModel

internal suspend fun PlaidViewModel.fetchLinkTokenById() {
    val token = welmeBexApi.getUpdatedLinkToken(
        portfolioId!!,
        "com.welmebex.android"
    ).getBodyOrReport(PlaidResponseHandler(this, 2))

    if (token == null) {
        event.value = ClosePlaidEvent
    } else {
        event.value = StartPlaid(token)
    }
}
