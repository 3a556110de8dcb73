/*
 * Binds one stock to a tab click handler as a callback that opens the pre-saved tab.
 */
package app.lambda

import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

class PreSavedTabClickLambda(
    val onClick: (SearchItem.Stock, FragTypes) -> Unit,
    val stock: SearchItem.Stock
) : Function0<Unit> {
    override fun invoke() {
        onClick(stock, FragTypes.PRE_SAVED)
    }
}
