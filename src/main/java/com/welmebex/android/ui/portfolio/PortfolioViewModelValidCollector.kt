package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.entities.PortfolioType

import kotlinx.coroutines.flow.FlowCollector

/**
 * collects a boolean value (true) if the portfolio id isn't 0 and it isn't a watchlist or imported portfolio.
 */
internal class PortfolioViewModelValidCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<PortfolioModel?> {
    override suspend fun emit(value: PortfolioModel?) {
        with(value!!) {
            // Example: id 5 with USER_WATCHLIST gives false, and id 0 gives false whatever the
            // type. The source must not emit null, because the !! throws and ends collection.
            downstream.emit(id != 0 && portfolioType != PortfolioType.USER_WATCHLIST && portfolioType != PortfolioType.USER_IMPORTED)
        }
    }
}
