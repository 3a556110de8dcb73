package com.welmebex.android.ui.portfolio

import com.welmebex.android.entities.UserCredentials

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * maps non-null credentials to whether the current user is temp, skipping nulls.
 */
internal class PortfolioViewModelTempUserFlow(private val source: Flow<UserCredentials?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Downstream can see fewer items than the source, since nulls are dropped rather than
        // mapped.
        source.collect(PortfolioViewModelTempUserCollector(collector))
    }
}
