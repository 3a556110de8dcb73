/*
 * Ties one portfolio row to a popup menu and passes each clicked item, with that row, to the
 * shared handler. It returns the handler's consumed flag.
 */
package app.portfolio2

import android.view.MenuItem
import android.widget.PopupMenu
import com.welmebex.android.models.PortfolioStockRow

class MenuItemClickListener(
    private val onMenuClicked: (PortfolioStockRow, MenuItem) -> Boolean,
    private val stock: PortfolioStockRow
) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return this.onMenuClicked(stock, item)
    }
}
