/*
 * Turns a flow of portfolio entities into a flow of their names by collecting the source through
 * PortfolioNameCollector, so each upstream entity yields one name.
 */
package com.welmebex.android.providers

import com.welmebex.android.room.PortfolioEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PortfolioNameFlow(
    private val flow: Flow<PortfolioEntity?>
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
            PortfolioNameCollector(collector)
        )
    }
}
