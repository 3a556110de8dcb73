/*
 * Reacts to a new sort column: picking the same column again toggles the view model's descending
 * flag, then the stock list is re-sorted with that flag.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

class ColumnSelectionObserver(
    private val previouslySelectedColumn: Ref.IntRef,
    private val sortList: SortStocksAction,
    private val viewModel: PortfolioViewModel
) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        // Selecting the same column again flips the sort direction
        if (t == previouslySelectedColumn.element) {
            (viewModel.isDescending as MutableLiveData<Boolean>).value = (!viewModel.isDescending.value!!)
        }
        // A null selection throws here; the stored column is what the next selection is compared
        // against.
        previouslySelectedColumn.element = t!!
        sortList()
    }
}
