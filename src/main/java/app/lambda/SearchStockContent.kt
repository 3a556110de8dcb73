/*
 * Draws one stock result row with no divider and no list scope, so it fits any slot that takes
 * plain composable content.
 */
package app.lambda

import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.SearchItem

internal class SearchStockContent(
    private val stock: SearchItem.Stock,
    private val query: String,
    private val onClick: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchStockRow(stock, query, onClick, modifier)
    }
}
