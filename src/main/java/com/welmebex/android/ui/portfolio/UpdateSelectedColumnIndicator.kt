/*
 * Puts a sort arrow on the selected column's header and clears it from every other header, reading
 * column and direction from the portfolio view model.
 */
package com.welmebex.android.ui.portfolio

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welmebex.android.R

internal class UpdateSelectedColumnIndicator(private val fragment: PortfolioFrag) : () -> Unit {

    fun updateIndicator() {
        // Throws if isDescending has no value yet, so the view model must set it first.
        val isDescending = fragment.portfolioViewModel.isDescending.value!!
        // Descending shows the up arrow; ascending shows the down arrow.
        val drawableRes = if (isDescending) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down
        val selectedDrawable = ContextCompat.getDrawable(fragment.requireContext(), drawableRes)
        // With no column selected yet, column 0, the symbol header, counts as selected.
        val selectedColumn = fragment.portfolioViewModel.selectedSortColumn.value ?: 0

        fun isCurrentSelectedColumn(column : Int) = (selectedColumn == column)

        // update symbol formatting
        fragment.viewBinder?.detailedPortfolioList?.columnHeaders?.headerSymbol?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, if (isCurrentSelectedColumn(0)) selectedDrawable else null, null
        )

        //update column formatting
        fragment.viewBinder?.let {
            // Column 0 is the symbol header, so child i-1 is column i: with three cells, columns 1
            // to 3 map to children 0 to 2.
            it.detailedPortfolioList?.columnHeaders?.cellsHolder?.childCount?.let { n ->
                IntRange(1, n).forEach { i ->
                    (it.detailedPortfolioList.columnHeaders?.cellsHolder?.getChildAt(i-1) as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, if (isCurrentSelectedColumn(i)) selectedDrawable else null, null
                    )
                }
            }
        }
    }

    override fun invoke() {
        updateIndicator()
    }
}
