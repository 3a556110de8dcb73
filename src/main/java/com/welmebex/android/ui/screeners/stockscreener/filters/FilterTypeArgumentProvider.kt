/*
 * Exposes the filter type stored in a StockScreenerFilterDialog's arguments as a no-argument
 * function.
 */
package com.welmebex.android.ui.screeners.stockscreener.filters

class FilterTypeArgumentProvider(private val dialog: StockScreenerFilterDialog) :
    Function0<StockScreenerFilterDialog.FilterType> {
    override operator fun invoke(): StockScreenerFilterDialog.FilterType {
        // The key must match the one StockScreenerFilterDialogFactory writes; requireArguments
        // throws when the dialog has no arguments.
        return dialog.requireArguments().getSerializable("screener_filter_type")
                as StockScreenerFilterDialog.FilterType
    }

}
