/*
 * Turns each loaded stock list into SimpleStockRow items sorted by ticker and posts them to rows.
 * An empty payload posts an empty list, and any other state leaves rows as it was.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.StockModel

class SimplePortfolioStocksObserver(
    private val rows: MediatorLiveData<List<SimpleStockRow>>
) : Observer<PayloadState<out List<StockModel>>> {

    override fun onChanged(response: PayloadState<out List<StockModel>>) {
        if (response is PayloadState.SuccessPayload) {
            // postValue lets this observer be called off the main thread.
            rows.postValue(
                response.items.map { SimpleStockRow(it) }
                    .sortedWith(SimpleStockRowTickerComparator())
            )
        } else if (response is PayloadState.EmptyPayload) {
            rows.postValue(emptyList())
        }
    }
}
