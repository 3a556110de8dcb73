/*
 * Handles swipe-to-refresh and toolbar menu clicks for a PortfolioFragment. Refresh forwards to
 * the fragment's view model, together with the child fragment manager. Each known menu item passes
 * a navigation action to doIfCurrentDestination on the parent nav controller, with mainNavFragment
 * as the destination. Unknown items are logged and shown in a toast.
 */
package app.portfolio2

import androidx.navigation.NavController

import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import logging.AppLogger
import app.myperformance.NavActionLambda
import app.directions.ActionNavigation
import com.welmebex.android.R
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

/**
 * Listen for the toolbar actions: refresh, click on menu items
 *
 */
class PortfolioToolbarListener(
    private val fragment: PortfolioFragment,
) : SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Fetches the view model only when a refresh happens, so the fragment must be able to supply
     * it at that time.
     */
    override fun onRefresh() {
        val model: PortfolioViewModel = fragment.portfolioViewModel
        model.onSwipeToRefresh(fragment.childFragmentManager)
    }

    /**
     * Runs inside the fragment's scope, so findParentNavController, resources and getString are
     * the fragment's own.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        with(fragment) {
            when (menuItem.itemId) {
                R.id.menu_switch_portfolio -> {
                    // Passes the action as a function reference, together with mainNavFragment as
                    // the destination to check.
                    findParentNavController().doIfCurrentDestination(
                        R.id.mainNavFragment,
                        ActionNavigation::toPortfolioSelection
                    )

                }


                R.id.menu_search -> {
                    // NavActionLambda.OpenPortfolioList is cast to a NavController function, which
                    // throws ClassCastException if it is not one.
                    findParentNavController().doIfCurrentDestination(
                        R.id.mainNavFragment,
                        NavActionLambda.OpenPortfolioList as (NavController) -> Unit
                    )
                }
                // Same pattern as search, but with the OpenStockRowFilter action.
                R.id.menu_notifications -> {
                    findParentNavController().doIfCurrentDestination(
                        R.id.mainNavFragment,
                        NavActionLambda.OpenStockRowFilter as (NavController) -> Unit
                    )
                }

                else -> {
                    // Logs the item's resource entry name and shows it in a short toast, formatted
                    // with R.string.tbd_action.
                    AppLogger.info("onMenuItemClocked: no support for menu item ${resources.getResourceEntryName(menuItem.itemId)}")
                    Toast.makeText(
                        requireContext(),
                        getString(
                            R.string.tbd_action,
                            resources.getResourceEntryName(menuItem.itemId)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Returns true for every item, so the toolbar treats each click as handled, unsupported
        // ones included.
        return true
    }

}
