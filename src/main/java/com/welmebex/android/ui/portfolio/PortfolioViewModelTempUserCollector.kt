package com.welmebex.android.ui.portfolio

import com.welmebex.android.entities.UserCredentials

import kotlinx.coroutines.flow.FlowCollector

/**
 * collects a flag indicating if the current user is temp.
 */
internal class PortfolioViewModelTempUserCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<UserCredentials?> {
    override suspend fun emit(value: UserCredentials?) {
        // Null credentials and a null isTempUser both emit nothing, so neither becomes false.
        value?.isTempUser()?.let { downstream.emit(it) }
    }
}
