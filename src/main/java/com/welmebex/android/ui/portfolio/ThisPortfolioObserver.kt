/*
 * Stores this portfolio's stocks in the shared reference and republishes the allocations pair with
 * the average list most recently stored by AveragePortfolioObserver.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.StockModel
import kotlin.jvm.internal.Ref

class ThisPortfolioObserver(
    private val allocations:
        MediatorLiveData<Pair<List<StockModel>?, List<StockModel>?>>,
    private val averagePortfolio: Ref.ObjectRef<List<StockModel>>,
    private val thisPortfolio: Ref.ObjectRef<List<StockModel>>
) :
    Observer<PayloadState<out List<StockModel>>> {
    override fun onChanged(response: PayloadState<out List<StockModel>>) {
        // A null success payload and any non-success state both become an empty list, so the first
        // slot of the pair is never null here.
        val payload = when (response) {
            is PayloadState.SuccessPayload -> response.payload ?: emptyList()
            else -> emptyList()
        }

        allocations.value = payload to averagePortfolio.element
        thisPortfolio.element = payload
    }
}
