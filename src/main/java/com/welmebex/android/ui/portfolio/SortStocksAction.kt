/*
 * Sorts the view model's detailed stocks by the selected column, in the direction given by its
 * descending flag, and posts the result to the sorted-stocks mediator.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.MediatorLiveData

import com.welmebex.android.models.DetailedStockRow

class SortStocksAction(
    private val sortedStocks: MediatorLiveData<List<DetailedStockRow>?>,
    private val viewModel: PortfolioViewModel
) : () -> Unit {
    override fun invoke() {
        val selectedColumn = viewModel.selectedSortColumn.value
        // With no column selected, or one outside 0 to 12, nothing is posted and the previous
        // sorted list stays.
        if (selectedColumn != null && selectedColumn in 0..12) {
            // isDescending must already hold a value or this throws.
            val sortedRows = when (viewModel.isDescending.value!!) {
                true -> viewModel.detailedPortfolioStocks.value?.sortedWith(
                    DescendingColumnComparator(
                        selectedColumn
                    )
                )
                else -> viewModel.detailedPortfolioStocks.value?.sortedWith(
                    AscendingColumnComparator(
                        selectedColumn
                    )
                )
            }
            // A null stock list posts null.
            sortedStocks.postValue(sortedRows)
        }
    }
}
