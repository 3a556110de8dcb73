/*
 * Forwards each portfolio's last synced time to the downstream collector, one value per portfolio
 * received.
 */
package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.PortfolioModel

import java.time.LocalDateTime

import kotlinx.coroutines.flow.FlowCollector

/**
 * collects the selected portfolio last synced on field.
 */
internal class PortfolioViewModelLastSyncedCollector(private val downstream: FlowCollector<LocalDateTime?>) : FlowCollector<PortfolioModel?> {
    override suspend fun emit(value: PortfolioModel?) {
        // A null portfolio throws here; a null time is passed on as null.
        downstream.emit(value!!.lastSyncedOn)
    }
}
