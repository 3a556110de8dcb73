/*
 * On each pulse, logs and forwards every news value for the currently selected portfolio to the
 * collector; the pulse value itself is ignored.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PortfolioNewsPulseFlatMapper(private val viewModel: PortfolioViewModel) {
    suspend fun emitNews(flowCollector: FlowCollector<Any?>, pulse: Unit) {
        Log.d(viewModel.TAG, "updating portfolio news")
        val dataProvider = viewModel.portfolioDetailDataProvider
        // The selection is read when each pulse arrives, so news follows the current portfolio.
        val flow = dataProvider.getNews(viewModel.portfoliosDataProvider.selectedPortfolio.value)
        flowCollector.emitAll(flow)
    }
}
