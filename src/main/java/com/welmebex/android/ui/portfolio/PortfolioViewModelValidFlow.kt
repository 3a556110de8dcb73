package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * a flow that maps each portfolio to true if its id isn't 0 and it isn't a watchlist or imported portfolio.
 */
internal class PortfolioViewModelValidFlow(private val source: Flow<PortfolioModel?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Cold: nothing is read from source until collected, and each collect wraps the given
        // collector in a fresh mapper.
        source.collect(PortfolioViewModelValidCollector(collector))
    }
}
