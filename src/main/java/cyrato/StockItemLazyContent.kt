/*
 * Draws one lazy-list row for a stock item followed by a divider. Row clicks send the ticker to
 * onClick, and the details action receives the whole item.
 */
package cyrato

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.models.CyraToStockItem

class StockItemLazyContent(
    private val item: CyraToStockItem,
    private val onDetails: (CyraToStockItem) -> Unit,
    private val modifier: Modifier,
    private val onClick: (String) -> Unit,
    private val extraModifier: Modifier
) {

    @Composable
    fun LazyItemScope.Content() {
        // Keyed on onClick and item, so the handler, and with it the clickable modifier, is
        // rebuilt only when either one changes; extraModifier is applied after clickable.
        val handler = remember(onClick, item) { StockItemClickHandler(onClick, item, 0) }
        val clickModifier = Modifier
            .clickable(onClick = handler)
            .then(extraModifier)
        // The row's ticker opens the item's details (the row's click goes to onClick with the ticker).
        portfolioActivityRow(item, { onDetails(item) }, modifier, clickModifier)
        ListDivider()
    }
}
