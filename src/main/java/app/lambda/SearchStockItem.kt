/*
 * Supplies a stock result as lazy-list item content, using the same row as the divider-free
 * SearchStockContent.
 */
package app.lambda

import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.models.SearchItem

// A single stock result row: the row itself followed by a divider.
internal class SearchStockItem(
    private val stock: SearchItem.Stock,
    private val query: String,
    private val onClick: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    private val modifier: Modifier
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The callback takes the stock and a tab type, and both arguments are forwarded as given.
        SearchStockRow(stock, query, onClick, modifier)
        ListDivider()
    }
}
