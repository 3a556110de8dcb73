/*
 * Observer whose type picks the action: 0 submits a new result list, and every other type treats
 * the value as an index into the current list and passes that stock to onStockClick with a tab
 * type.
 */
package emptyportfolio.ui

import androidx.lifecycle.Observer
import app.search.adapter.StockSearchAdapter
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

class StockTabClickObserver(private val adapter: StockSearchAdapter, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> adapter.submitList(t as List<SearchItem>?)
            // For example, type 2 with the value 3 passes the fourth item with ANALYST_FORECASTS,
            // and that item must be a SearchItem.Stock.
            1 -> adapter.onStockClick(adapter.currentList[(t as Number).toInt()] as SearchItem.Stock, FragTypes.PRE_SAVED)
            2 -> adapter.onStockClick(adapter.currentList[(t as Number).toInt()] as SearchItem.Stock, FragTypes.ANALYST_FORECASTS)
            else -> adapter.onStockClick(adapter.currentList[(t as Number).toInt()] as SearchItem.Stock, FragTypes.STOCK_ANALYSIS)
        }

    }
}
