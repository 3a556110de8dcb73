package com.welmebex.android.ui.portfolio

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PortfolioFlatMapper(private val viewModel: PortfolioViewModel) {

    // forwards the flow of the given portfolio to the collector
    suspend fun emitPortfolio(
        flowCollector: FlowCollector<Any?>,
        portfolioId: Int
    ) {
        val dataProvider = viewModel.portfoliosDataProvider
        val flow = dataProvider.getPortfolio(portfolioId)
        // emitAll suspends until the portfolio flow completes, keeping its order.
        flowCollector.emitAll(flow)
    }
}
