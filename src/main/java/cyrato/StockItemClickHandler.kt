/*
 * A no-argument callback that, whatever its mode, passes the stored item's ticker to onClick.
 */
package cyrato

import com.welmebex.android.models.CyraToStockItem

class StockItemClickHandler(
    private val onClick: (String) -> Unit,
    private val item: CyraToStockItem,
    private val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> onClick(item.ticker)
            else -> onClick(item.ticker)
        }
    }
}
