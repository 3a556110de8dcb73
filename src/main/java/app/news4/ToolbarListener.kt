/*
 * Handles the news toolbar's menu clicks and the swipe-refresh gesture for the fragment. Each menu
 * action runs through the parent nav controller, guarded by doIfCurrentDestination with
 * mainNavFragment.
 */
package app.news4

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welmebex.android.R
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import app.myperformance.NavActionLambda

class ToolbarListener constructor(
    private val fragment: NewsTabsFragment,
): SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> fragment.findParentNavController()
                .doIfCurrentDestination(R.id.mainNavFragment) { NavActionLambda.OpenNewsSearchFragment(it) }
            R.id.menu_notifications -> fragment.findParentNavController()
                .doIfCurrentDestination(R.id.mainNavFragment) { NavActionLambda.OpenReadingList(it) }
            R.id.menu_reading_list -> fragment.findParentNavController()
                .doIfCurrentDestination(R.id.mainNavFragment) { NavActionLambda.OpenReadingListAlt(it) }
        }
        // Returns true even for item ids that match no branch, so every menu click is reported as
        // consumed.
        return true
    }

    override fun onRefresh() {
        // The spinner is cleared by LoadStateCollector once the refresh state stops being Loading,
        // not here.
        fragment.articlesAdapter.refresh()
    }
}
