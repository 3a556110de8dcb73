package app.directions

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainNavFragmentDirections
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.main.MainTabsAdapter
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment

/**
 * The portfolio screen's ways out of the main screen, each handed to doIfCurrentDestination as a
 * (NavController) -> Unit.
 */
object ActionNavigation {

    /** The stock search that adds a stock to the portfolio. */
    fun toIndexSearch(nav: NavController) =
        nav.navigate(MainNavFragmentDirections.actionPortfolioFragToSearchStockFragment(SearchStockFragment.SearchType.ADD_STOCK))

    fun toUpcomingEvents(nav: NavController) =
        nav.navigate(MainNavFragmentDirections.actionPortfolioFragToUpcomingEventsDialogFragment())

    fun toStockWarnings(nav: NavController) =
        nav.navigate(MainNavFragmentDirections.actionPortfolioFragToWarningsDialogFragment())

    /** The detailed (table) view of the portfolio. */
    fun toPortfolioDetails(nav: NavController) =
        nav.navigate(R.id.action_mainNavFragment_to_detailedPortfolioFragment)

    /** The main screen again, on its markets tab (its view model starts on the saved tab). */
    fun toMarkets(nav: NavController) =
        nav.navigate(
            R.id.mainNavFragment,
            bundleOf(MainNavViewModel.SAVED_TAB to MainTabsAdapter.MainTab.MARKETS.ordinal),
            navOptions { popUpTo(R.id.mainNavFragment) { inclusive = true } }
        )

    /** The sheet that switches between the user's portfolios. */
    fun toPortfolioSelection(nav: NavController) =
        nav.navigate(MainNavFragmentDirections.actionPortfolioFragToObneRoBottomFragment())

    fun toSignIn(nav: NavController) =
        nav.navigate(MainNavFragmentDirections.actionPortfolioFragToLoginFragment())
}
