/*
 * Wraps a portfolio flow so that collecting it yields each portfolio's last synced time instead.
 */
package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel

import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PortfolioViewModelLastSyncedFlow(private val source: Flow<PortfolioModel?>) : Flow<LocalDateTime?> {
    override suspend fun collect(collector: FlowCollector<LocalDateTime?>) {
        // Each collect call starts a fresh collection of the source.
        source.collect(PortfolioViewModelLastSyncedCollector(collector))
    }
}
