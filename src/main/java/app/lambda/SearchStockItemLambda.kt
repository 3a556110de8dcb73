/*
 * Captures a stock, the search query and a modifier, and draws SearchAddStockRow with them when
 * invoked.
 */
package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.SearchItem

class SearchStockItemLambda(val stock: SearchItem.Stock, val query: String, val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        SearchAddStockRow(stock, query, modifier)
    }
}
