package com.welmebex.android.ui.portfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.StockModel

/**
 * a liveData observer that maps lists of stock models to detailed stock rows and posts them, or an empty list for an empty payload.
 */
internal class PortfolioViewModelDetailedStocksObserver<T>(private val liveData: MediatorLiveData<List<DetailedStockRow>?>) :
        Observer<PayloadState<List<StockModel>>?> {
    override fun onChanged(state: PayloadState<List<StockModel>>?) {
        // Any other state posts nothing, so observers keep the last list.
        when (state) {
            is PayloadState.SuccessPayload -> {
                // A null payload posts null, not an empty list, so observers must handle both.
                val displayStocks = state.items?.map { DetailedStockRow(it) } // detailed view rows data.
                // postValue works off the main thread, but posts made before delivery collapse to
                // the latest one.
                liveData.postValue(displayStocks)
            }
            is PayloadState.EmptyPayload -> {
                liveData.postValue(emptyList())
            }
            else -> {}
        }
    }

}
