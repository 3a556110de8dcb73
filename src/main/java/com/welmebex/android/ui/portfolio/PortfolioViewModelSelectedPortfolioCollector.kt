/*
 * Logs each selected portfolio id and then asks the observer's view model to update its stocks.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

/**
     * Collects the selected portfolio id and updates the stocks.
     */
    internal class PortfolioViewModelSelectedPortfolioCollector(private val observer: PortfolioViewModelSelectedPortfolioObserver) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            Log.d(observer.viewModel.TAG, "selected portfolio id: ${value} ")
            // The id is only logged, not passed on.
            observer.viewModel.updateStocks()
        }
    }
