package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.entities.PortfolioType

import kotlinx.coroutines.flow.FlowCollector

/**
 * collects a boolean value indicating if the portfolio type is imported.
 */
internal class PortfolioViewModelImportedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<PortfolioModel?> {
    override suspend fun emit(value: PortfolioModel?) {
        // The source must not emit null. Any type other than USER_IMPORTED, watchlist included,
        // maps to false.
        downstream.emit(value!!.portfolioType == PortfolioType.USER_IMPORTED)
    }
}
