/*
 * Adapts a collector of portfolio names so it accepts portfolio entities, forwarding each entity's
 * name, or null when the entity is null.
 */
package com.welmebex.android.providers

import com.welmebex.android.room.PortfolioEntity
import kotlinx.coroutines.flow.FlowCollector

class PortfolioNameCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<PortfolioEntity?> {
    override suspend fun emit(value: PortfolioEntity?) {
        collector.emit(value?.portfolioName)
    }
}
