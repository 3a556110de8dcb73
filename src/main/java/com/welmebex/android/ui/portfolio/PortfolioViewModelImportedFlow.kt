package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * a flow that maps each portfolio to true if it is an imported portfolio.
 */
internal class PortfolioViewModelImportedFlow(private val source: Flow<PortfolioModel?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one Boolean per upstream portfolio, in the same order, and only while collected.
        source.collect(PortfolioViewModelImportedCollector(collector))
    }
}
