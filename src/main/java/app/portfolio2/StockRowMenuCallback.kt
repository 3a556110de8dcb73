package app.portfolio2

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.welmebex.android.models.PortfolioStockRow

/**
 * The stock row menu's callback on devices before API 29 (the MenuBuilder popup): a picked item goes
 * to the row's menu handler with the row it was opened for.
 */
class StockRowMenuCallback(
    private val onMenuClicked: (PortfolioStockRow, MenuItem) -> Boolean,
    private val stock: PortfolioStockRow,
) : MenuBuilder.Callback {

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = onMenuClicked(stock, item)

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
