/*
 * A click listener that posts its fixed column index as the view model's selected sort column.
 */
package com.welmebex.android.ui.portfolio

import android.view.View

class SortColumnClickListener(
    private val sortColumn: Int,
    private val frag: PortfolioFrag
) : View.OnClickListener {

    override fun onClick(v: View?) {
        frag.portfolioViewModel.selectedSortColumn.postValue(sortColumn)
    }

}
