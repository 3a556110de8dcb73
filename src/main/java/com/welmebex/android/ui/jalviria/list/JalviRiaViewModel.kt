/*
 * Serves the transactions list for one asset id read from the saved state. It loads the position
 * once, exposes the repository's transaction state, and holds mutable flags and a refresh channel
 * for the screen.
 */
package com.welmebex.android.ui.jalviria.list

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jalviria.refreshAssetAction
import app.portfolio.PortfolioTransactionRepository
import app.portfolio.TransactionSource
import com.welmebex.android.models.AssetTransactionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class JalviRiaViewModel @Inject constructor(
    transactionsProvider: PortfolioTransactionRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val transactionSource: TransactionSource = transactionsProvider

    /**
     * The assetId entry is required: if it is missing, building the view model throws.
     */
    val assetId: Int = savedStateHandle.get<Int>("assetId")!!

    /**
     * Loaded once on first collection and kept afterwards; the value is null until the lookup
     * returns.
     */
    val position = flow {
        emit(transactionSource.getJalviRia(assetId))
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The channel is unbuffered, so each send waits for a collector, and each value reaches only
     * one collector of refreshFlow.
     */
    val refreshChannel = Channel<Boolean>()
    val refreshFlow = refreshChannel.receiveAsFlow()

    val loading = mutableStateOf(false)

    val transactionsState = transactionsProvider.transactionsState

    val pendingDelete = mutableStateOf(false)
    val pendingUpdate = mutableStateOf(false)

    /** After an edit screen closes, the holding and its transactions are read again. */
    fun onEditComplete(data: AssetTransactionItem?, isNew: Boolean) {
        // Both arguments are ignored, and the refresh runs in the view model scope whatever was
        // edited.
        viewModelScope.launch { refreshAssetAction() }
    }
}
