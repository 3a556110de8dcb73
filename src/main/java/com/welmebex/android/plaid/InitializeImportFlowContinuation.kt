package com.welmebex.android.plaid

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welmebex.android.entities.PortfolioSyncStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger
import app.plaid.ClosePlaidEvent
import repositories.PortfolioRepositoryImpl

/**
 * Syncs the portfolios, then for the requested portfolio either restarts the import flow
 * (sync revoked) or starts the sync.
 */
suspend fun PlaidViewModel.initializeImportFlowContinuation() {

    val id = portfolioId

    // Without a portfolio id there is nothing to sync or import, so the flow closes.
    if (id == null) {
        plaidEvents.value = ClosePlaidEvent
        return
    }

    (portfoliosProvider as PortfolioRepositoryImpl).also {
        // Syncing first means the status check below sees the refreshed portfolios.
        it.syncPortfolios()
    }

    // first() takes only the current emission and ignores later updates.
    val portfolio = (portfoliosProvider as PortfolioRepositoryImpl).observePortfolio(id).first()

    // no portfolio for this id: close the flow
    if (portfolio == null) {
        plaidEvents.value = ClosePlaidEvent
        return
    }

    if (portfolio.syncStatus == PortfolioSyncStatus.REVOKED) {
        AppLogger.log("init: sync (update) requested, but status revoked. Initialize flow")
        Log.d(tag, "initializeImportFlow: ")
        // Launched rather than awaited, so this function returns before the import flow runs.
        viewModelScope.launch {
            initializeImportFlow(this@initializeImportFlowContinuation)
        }
    }
    else {
        AppLogger.log("init: sync (update) requested - status OK")
        startPlaidFlowObserver(id)
    }
}
