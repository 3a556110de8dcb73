/*
 * Maps a clicked trending stock to the result of the view model's sectorFilter lookup for that
 * stock's sectorFilter value.
 */
package welvoro.ui

import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.welvoro.WelvoRoViewModel

class TrendingStockClickHandler(
    private val model: WelvoRoViewModel
) : (TrendingItem.Stock) -> Any? {

    override fun invoke(stock: TrendingItem.Stock): Any? {
        return model.sectorFilter.lookup(stock.sectorFilter)
    }
}
