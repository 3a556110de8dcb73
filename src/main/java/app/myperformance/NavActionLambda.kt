/*
 * Turns one integer kind into one behaviour of a shared (Any?) -> Any? function, so a single class
 * can serve as many small lambdas. The companion builds one instance per kind, and invoke switches
 * on that kind on every call. Most kinds cast the argument to NavController and either navigate to
 * a fixed destination or pop the back stack, returning Unit. The rest map or test their argument
 * instead. Every cast is unchecked, so a null or wrongly typed argument throws.
 */
package app.myperformance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.binding2.OpenAuthDialogDirections as BindingOpenAuthDialogDirections
import app.mainnav.SearchNavDirections
import app.mainnav.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.MoversModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.SimpleStockRow
import logging.AppLogger

// Navigation actions run on the controller through doIfCurrentDestination, together with a few mappers and filters.
class NavActionLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Each field is created once and shared by all callers; only the kind number decides what an
     * instance does, whatever its field name says.
     */
    companion object {
        @JvmField val OpenPortfolioManagerExplanation: NavActionLambda = NavActionLambda(0)
        @JvmField val NavigateToPortfolioDialog: NavActionLambda = NavActionLambda(1)
        @JvmField val OpenEditProfile: NavActionLambda = NavActionLambda(2)
        @JvmField val NavigateToPortfolioDialogAlt: NavActionLambda = NavActionLambda(3)
        @JvmField val OpenCreatePublicPortfolio: NavActionLambda = NavActionLambda(4)
        @JvmField val OpenPublicPortfolioSuccess: NavActionLambda = NavActionLambda(5)
        /**
         * Kind 6 does not navigate: it returns the details of a PortfolioModel.
         */
        @JvmField val PopBackStackAction: NavActionLambda = NavActionLambda(6)
        @JvmField val OpenCreatePublicPortfolioSuccess: NavActionLambda = NavActionLambda(7)
        @JvmField val OpenNewsSearch: NavActionLambda = NavActionLambda(8)
        @JvmField val PopBackStackNavigate: NavActionLambda = NavActionLambda(9)
        @JvmField val OpenNewsSearchFragment: NavActionLambda = NavActionLambda(10)
        @JvmField val OpenReadingList: NavActionLambda = NavActionLambda(11)
        @JvmField val OpenReadingListAlt: NavActionLambda = NavActionLambda(12)
        @JvmField val OpenDetailedPortfolio: NavActionLambda = NavActionLambda(13)
        @JvmField val OpenReadingListDirections: NavActionLambda = NavActionLambda(14)
        @JvmField val OpenSearchStock: NavActionLambda = NavActionLambda(15)
        @JvmField val OpenStockPickingExplanation: NavActionLambda = NavActionLambda(16)
        @JvmField val OpenMyPerformance: NavActionLambda = NavActionLambda(17)
        @JvmField val OpenUpcomingEvents: NavActionLambda = NavActionLambda(18)
        @JvmField val OpenWarnings: NavActionLambda = NavActionLambda(19)
        @JvmField val OpenGenericDirections: NavActionLambda = NavActionLambda(20)
        @JvmField val OpenPortfolioModelItem: NavActionLambda = NavActionLambda(21)
        @JvmField val OpenSimpleStockRow: NavActionLambda = NavActionLambda(22)
        @JvmField val OpenExpertParcel: NavActionLambda = NavActionLambda(23)
        @JvmField val OpenPortfolioList: NavActionLambda = NavActionLambda(24)
        @JvmField val OpenStockRowFilter: NavActionLambda = NavActionLambda(25)
        /**
         * Kind 27 takes a list of PortfolioModel and only logs their names.
         */
        @JvmField val OpenMoversModel: NavActionLambda = NavActionLambda(27)
        @JvmField val OpenPortfolioSelection: NavActionLambda = NavActionLambda(28)
        /**
         * Kind 29 has no branch of its own, so it reaches the else branch, which wraps a
         * SimpleStockRow in a MoversModel; any kind outside 0 to 28 would do the same.
         */
        @JvmField val OpenDefault: NavActionLambda = NavActionLambda(29)
    }

    /**
     * Navigation branches fall through to the final return Unit; only kinds 6, 14, 15, 28 and the
     * else branch return early with a computed value.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_my_performance_frag_to_portfolioManagerExplanationDialog))
            // Kinds 1 and 3 behave the same way: both build this package's
            // OpenAuthDialogDirections with true.
            1 -> (p1 as NavController).navigate(OpenAuthDialogDirections(true))
            2 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_my_performance_frag_to_editProfileFragment))
            3 -> (p1 as NavController).navigate(OpenAuthDialogDirections(true))
            4 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_createPublicPortfolioDialogFrag))
            5 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_publicPortfolioSuccessDialogFrag))
            6 -> return (p1 as PortfolioModel).details
            7 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_createPublicPortfolioDialogFrag_to_publicPortfolioSuccessDialogFrag))
            // Kind 8 uses the app.binding2 class through its alias and passes false.
            8 -> (p1 as NavController).navigate(BindingOpenAuthDialogDirections(false))
            // The Boolean from popBackStack is dropped, and invoke returns Unit.
            9 -> (p1 as NavController).popBackStack()
            10 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_newsSearchFragment))
            // Kinds 11 and 25 both go to NavDirectionsFactory.notifications.
            11 -> (p1 as NavController).navigate(NavDirectionsFactory.notifications)
            12 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_readingListFragment))
            // Kinds 13, 16 and 18 all navigate with NavDirectionsFactory.withFlag(true).
            13 -> (p1 as NavController).navigate(NavDirectionsFactory.withFlag(true))
            // The value is truncated to Int before the comparison, so 0.9 becomes 0 and returns
            // true, while 1 and -1 return false.
            14 -> return (p1 as Number).toInt() == 0
            // An empty list gives 0.
            15 -> return (p1 as List<*>).size
            16 -> (p1 as NavController).navigate(NavDirectionsFactory.withFlag(true))
            17 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_detailedPortfolioFragment))
            18 -> (p1 as NavController).navigate(NavDirectionsFactory.withFlag(true))
            19 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_portfolio_frag_to_searchStockFragment))
            20 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_stockPickingExplanationDialog))
            21 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_portfolio_frag_to_my_performance_fragment))
            22 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_portfolio_frag_to_upcomingEventsDialogFragment))
            23 -> (p1 as NavController).navigate(ActionOnlyNavDirections(R.id.action_portfolio_frag_to_warningsDialogFragment))
            24 -> (p1 as NavController).navigate(SearchNavDirections(null))
            25 -> (p1 as NavController).navigate(NavDirectionsFactory.notifications)
            26 -> p1 as ExpertParcel
            27 -> {
                val models = p1 as List<PortfolioModel>
                // The names print in list form, so portfolios named Growth and Tech log as
                // "portfolio list: [Growth, Tech] " with a trailing space.
                AppLogger.log("portfolio list: " + models.map { it.portfolioName } + " ")
            }
            // Only a strictly positive change counts: 0.0 returns false and 0.1 returns true.
            28 -> return (p1 as SimpleStockRow).changePercent > 0.0
            else -> return MoversModel(p1 as SimpleStockRow)
        }
        return Unit
    }
}
