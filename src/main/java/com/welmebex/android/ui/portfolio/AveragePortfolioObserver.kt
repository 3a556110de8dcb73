/*
 * Pairs each new average-portfolio list with the list currently held in the shared this-portfolio
 * reference, publishes that pair to allocations, then stores the new list for the other observer
 * to read.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.welmebex.android.models.StockModel
import kotlin.jvm.internal.Ref

class AveragePortfolioObserver(
    private val allocations: MediatorLiveData<kotlin.Pair<List<StockModel>?, List<StockModel>?>>,
    private val thisPortfolio: Ref.ObjectRef<List<StockModel>>,
    private val averagePortfolio:  Ref.ObjectRef<List<StockModel>>
) :
    Observer<List<StockModel>> {

    override fun onChanged(response: List<StockModel>) {
        // Sets value rather than posting it, so onChanged has to run on the main thread.
        allocations.value = thisPortfolio.element to response
        averagePortfolio.element = response
    }
}
