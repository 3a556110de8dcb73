/*
 * Imports brokerage portfolios from a Plaid public token: it requests the import, resyncs local
 * portfolios, selects the first returned one, clears loading, broadcasts PortfolioSyncedEvent and
 * publishes ImportSuccess.
 */
package app.plaid

import org.greenrobot.eventbus.EventBus

import app.api.getBodyOrReport
import app.binding2.PortfolioSyncedEvent
import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.network.requests.PlaidPortfolioWithTokenRequest
import com.welmebex.android.plaid.PlaidViewModel

suspend fun PlaidViewModel.importPlaidPortfolio(
    publicToken: String,
    institutionName: String
) {
    isLoading.value = true

    val r = api.addSyncedBrokeragePortfolios(
        PlaidPortfolioWithTokenRequest(
            publicToken,
            institutionName
        )
    )

    // A failed response is reported as createLinkedPortfolio through handler mode 0, and the
    // import stops here.
    val p = r.getBodyOrReport(PlaidResponseHandler(this, 0)) ?: return

    // Any other provider type throws ClassCastException.
    val f = portfoliosProvider as PortfolioRepositoryImpl2
    f.syncPortfolios()
    // An empty result selects no portfolio.
    p.firstOrNull()?.also {
        f.setSelectedPortfolioId(it)
    }

    isLoading.value = false

    EventBus.getDefault().post(PortfolioSyncedEvent())

    importSuccess.value = ImportSuccess(institutionName)
}
