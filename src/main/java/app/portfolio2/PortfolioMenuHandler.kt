/*
 * Two-argument callback whose mode picks the action: mode ALL passes a stock row and menu item to
 * the fragment's stock-menu handling, and any other mode hands a ticker and the bound view's root
 * to its action handler.
 */
package app.portfolio2

import android.view.MenuItem
import com.welmebex.android.models.PortfolioStockRow
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import com.welmebex.android.R

class PortfolioMenuHandler(
    val fragment: PortfolioFragment,
    val mode: Int
): (Any?, Any?) -> Any? {
    private companion object {
        const val ALL = 0
    }

    override fun invoke(a: Any?, b: Any?): Any? = when(mode) {
        ALL -> fragment.handleStockMenuItem(
            fragment.portfolioViewModel,
            a as PortfolioStockRow,
            b as MenuItem,
            R.id.mainNavFragment,
            enableMenu = true
        )
        else -> {
            val ticker = a as String
            b as FragTypes
            fragment.actionHandler.invoke(
                ticker,
                fragment.viewBinder!!.root
            )
            Unit
        }
    }
}
