/*
 * A no-argument function object that, when invoked, passes the stock's ticker to onClick.
 */
package welvoro.ui

import com.welmebex.android.models.TrendingItem

class StockClickAction(
    private val onClick: (String) -> Unit,
    private val stock: TrendingItem.Stock
) : () -> Unit {
    override fun invoke() {
        onClick(stock.ticker)
    }
}
