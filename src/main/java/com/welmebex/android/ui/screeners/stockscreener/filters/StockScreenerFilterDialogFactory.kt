/*
 * Creates a StockScreenerFilterDialog whose filter type travels in its arguments bundle.
 */
package com.welmebex.android.ui.screeners.stockscreener.filters

import android.os.Bundle

object StockScreenerFilterDialogFactory {

    fun newInstance(type: StockScreenerFilterDialog.FilterType) = StockScreenerFilterDialog().apply {
        arguments = Bundle().apply {
            // FilterTypeArgumentProvider reads this same key back.
            putSerializable("screener_filter_type", type)
        }
    }
}
