/*
 * Re-sorts through the shared sort action whenever the observed detailed rows change, including to
 * null.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.Observer

import com.welmebex.android.models.DetailedStockRow

class StocksChangedObserver(
    private val sortList: SortStocksAction,
) : Observer<List<DetailedStockRow>?> {
    override fun onChanged(t: List<DetailedStockRow>?) {
        sortList()
    }
}
