package com.welmebex.android.ui.portfolio

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PortfolioNameFlatMapper(private val viewModel: PortfolioViewModel) {

    // forwards the name flow of the given portfolio to the collector
    suspend fun emitPortfolioName(
        flowCollector: FlowCollector<Any?>,
        portfolioId: Int
    ) {
        val dataProvider = viewModel.portfolioDetailDataProvider
        val flow = dataProvider.getPortfolioName(portfolioId)
        // emitAll suspends until the name flow completes, keeping its item order.
        flowCollector.emitAll(flow)
    }
}
