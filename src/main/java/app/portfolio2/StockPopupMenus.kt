package app.portfolio2

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.models.PortfolioStockRow
import logging.AppLogger

/**
 * Displays the popup menu for a stock.
 *
 * @param anchorView The view used as the menu's anchor.
 * @param stock The selected stock row.
 * @param onMenuClicked Callback invoked when a menu item is clicked.
 * @param onMenuShown Callback to update UI state when the menu is shown or dismissed.
 */
fun showStockPopupMenu(
    anchorView: View,
    stock: PortfolioStockRow,
    onMenuClicked: (PortfolioStockRow, MenuItem) -> Boolean,
    onMenuShown: (Boolean) -> Unit,
) {
    // Both branches inflate the same menu and apply configureStockMenu; only the popup host and
    // its show/dismiss wiring differ.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val popup = PopupMenu(
            anchorView.context,
            anchorView,
            Gravity.NO_GRAVITY,
            0,
            R.style.StockPopupMenu,
        )
        popup.inflate(R.menu.portfolio_stock_menu)
        // Must follow inflate, because it removes and retitles the inflated items.
        popup.menu.configureStockMenu(stock, anchorView)
        popup.setForceShowIcon(true)
        popup.setOnMenuItemClickListener(MenuItemClickListener(onMenuClicked, stock))
        popup.setOnDismissListener(MenuDismissListener(onMenuShown))
        popup.show()
        // Reports the menu as shown right after show; the dismiss listener handles the other
        // state.
        onMenuShown.invoke(true)
    } else {
        val menuBuilder = MenuBuilder(anchorView.context).apply {
            SupportMenuInflater(anchorView.context).inflate(
                R.menu.portfolio_stock_menu,
                this,
            )
            configureStockMenu(stock, anchorView)
            setCallback(
                StockRowMenuCallback(
                    onMenuClicked,
                    stock,
                )
            )
        }

        val popupHelper = MenuPopupHelper(
            anchorView.context,
            menuBuilder,
            anchorView,
            false,
            0,
            R.style.StockPopupMenu
        ).apply {
            setForceShowIcon(true)
        }
        popupHelper.show()
        popupHelper.setOnDismissListener(
            PopupDismissListener(
                onMenuShown,
            )
        )
        onMenuShown.invoke(true)
    }
}

/**
 * Configures the stock menu items based on the stock data.
 *
 * This method handles:
 * - Removing share option if there is no stock page.
 * - Adjusting menu items based on portfolio type.
 * - Setting text and styles for menu items.
 */
private fun Menu.configureStockMenu(stock: PortfolioStockRow, anchorView: View) {
    // Stocks without a stock page cannot be shared.
    if (!stock.hasStockPage) {
        removeItem(R.id.menu_share_stock)
    }

    // Watch lists never offer share or note editing; a plain watch list also cannot remove stocks
    // from this menu.
    when (stock.portfolioType) {
        PortfolioType.PRESET_WATCH_LIST -> {
            removeItem(R.id.menu_edit_shares)
            removeItem(R.id.menu_edit_note)
            findItem(R.id.menu_reorder_stocks)
                ?.setTitle(R.string.menu_reorder_watchlist)
        }

        PortfolioType.WATCH_LIST -> {
            removeItem(R.id.menu_edit_shares)
            removeItem(R.id.menu_edit_note)
            removeItem(R.id.menu_remove_stock)
        }

        else -> {
            // Imported holdings cannot be removed or have their shares edited here.
            if (stock.portfolioType == PortfolioType.USER_IMPORTED) {
                removeItem(R.id.menu_remove_stock)
                removeItem(R.id.menu_edit_shares)
            } else if (stock.numOfShares != null && stock.numOfShares != 0.0) {
                findItem(R.id.menu_edit_shares)
                    ?.setTitle(R.string.menu_change_no_of_shares)
            }
            AppLogger.log("note contents ${stock.note}")
            // A null or empty note shows the add title; otherwise the inflated edit title stays.
            if (stock.note.isNullOrEmpty()) {
                findItem(R.id.menu_edit_note)?.setTitle(R.string.add_note)
            }
        }
    }

    // Skipped when the item was removed above, as for watch lists and imported holdings.
    findItem(R.id.menu_remove_stock)?.let { item ->
        val normal = SpannableString(anchorView.context.getString(R.string.menu_remove_stock)).apply {
            // Colors the whole title, from index 0 to its length.
            setSpan(
                ForegroundColorSpan(
                    anchorView.context.getColor(R.color.warning_red)
                ),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        item.title = normal
    }
}
