/*
 * On each incoming value, reads the selected portfolio, logs it beside that value, and forwards
 * all stock payload states of that portfolio to the collector.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log

import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.StockModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PortfolioStocksPulseFlatMapper(private val viewModel: PortfolioViewModel) {

    suspend fun emitPortfolioStocks(
        flowCollector: FlowCollector<PayloadState<List<StockModel>>>,
        collectedValue: Any?
    ) {
        // Read on every call, so each pulse fetches stocks for the portfolio selected at that
        // moment; the collected value only appears in the log.
        val selectedPortfolio = viewModel.portfoliosDataProvider.selectedPortfolio.value
        Log.d(
            viewModel.TAG,
            "update pulse received: collected value= $collectedValue, selected portfolio= $selectedPortfolio"
        )
        val dataProvider = viewModel.portfolioDetailDataProvider
        val flow = dataProvider.getPortfolioStocks(selectedPortfolio)
        flowCollector.emitAll(flow)
    }
}
