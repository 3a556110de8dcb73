/*
 * Syncs one brokerage portfolio. It reads the portfolio once and goes on only for AUTO or MANUAL
 * sync status; SYNC_NEEDED emits SyncNeededEvent, and any other status or a missing portfolio
 * emits ClosePlaidEvent. It then calls the sync endpoint. On success it refreshes local
 * portfolios, posts a login continuation and emits ProviderUnavailable; on failure it logs the
 * error and closes.
 */
package app.plaid

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.network.requests.PlaidSyncPortfolioRequest
import com.welmebex.android.plaid.PlaidViewModel
import app.binding2.PerformLoginContinuation
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

internal suspend fun PlaidViewModel.initializePortfolioSync(portfolioId: Int) {
    isLoading.value = true

    // first() takes only the current emission of the observed portfolio; a null value ends the
    // flow here.
    val portfolio = portfolioRepository.observePortfolio(portfolioId).first()
        ?: run {
            event.value = ClosePlaidEvent
            return
        }

    when (portfolio.syncStatus) {
        PortfolioSyncStatus.AUTO, PortfolioSyncStatus.MANUAL -> {}

        PortfolioSyncStatus.SYNC_NEEDED -> {
            event.value = SyncNeededEvent
            return
        }

        else -> {
            event.value = ClosePlaidEvent
            return
        }
    }


    val updatePortfolioResponse = welmeBexApi.syncBrokeragePortfolios(
        PlaidSyncPortfolioRequest(portfolioId),
    )

    Log.d(
        logTag,
        "initializePortfolioSyncFlow: updatePortfolioResponse = $updatePortfolioResponse"
    )
    isLoading.value = false

    if (updatePortfolioResponse !is NetworkResponse.Success) {
        logError(logTag, updatePortfolioResponse, "updatePortfolio")
        event.value = ClosePlaidEvent
    } else {
        Log.d(
            logTag,
            "initializePortfolioSyncFlow: imported portfolioIds = ${updatePortfolioResponse.body}"
        )
        // Local portfolios are refreshed before the continuation is posted and the final event is
        // emitted.
        portfolioRepository.syncPortfolios()

        EventBus.getDefault().post(PerformLoginContinuation())

        // A null siteName is shown as N/A.
        event.value = ProviderUnavailable(portfolio.siteName ?: "N/A")
    }
}
