/*
 * Returns whatever the view model's marketCapFilter gives from valueFor for the stock's own
 * marketCapFilter, typed only as Any?.
 */
package welvoro.ui

import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.welvoro.WelvoRoViewModel

private class StockClickHandler(
    private val viewModel: WelvoRoViewModel
) : (TrendingItem.Stock) -> Any? {
    override fun invoke(stock: TrendingItem.Stock): Any? {
        return viewModel.marketCapFilter.valueFor(stock.marketCapFilter)
    }
}
