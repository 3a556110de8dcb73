/*
 * Routes clicks on the screener's filter controls by an action code fixed at construction. Code 0
 * pops the back stack, and every other code opens one filter dialog in the fragment's child
 * fragment manager. Codes 1, 2, 5 and 10 first go through a plan check, which may instead log an
 * analytics event and navigate to the plans screen.
 */
package app.ui.screener

import analytics.AnalyticsTracker
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R.id as ViewIds
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerFragment
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialog

class FilterClickListener(
    private val fragment: StockScreenerFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val f = fragment
        // Any code outside 0 to 10, negatives included, falls through to the blogger consensus
        // dialog.
        when (action) {
            0 -> f.findNavController().popBackStack()
            1 -> openPremiumFilter(
                f,
                PlanFeatureTab.HOT_STOCKS,
                StockScreenerFilterDialog.FilterType.INSIDERS_SIGNAL,
                StockScreenerFragment.PremiumActionOrigin.FILTER
            )
            2 -> openPremiumFilter(
                f,
                PlanFeatureTab.TOP_ANALYSTS,
                StockScreenerFilterDialog.FilterType.HEDGE_FUND_SIGNAL,
                StockScreenerFragment.PremiumActionOrigin.FILTER
            )
            // Filters not tied to a plan skip the access check and open straight away.
            3 -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.NEWS_SENTIMENT)
                .show(f.childFragmentManager, null)
            4 -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.COUNTRY)
                .show(f.childFragmentManager, null)
            5 -> openPremiumFilter(
                f,
                PlanFeatureTab.SMART_SCORE,
                StockScreenerFilterDialog.FilterType.SMART_SCORE,
                StockScreenerFragment.PremiumActionOrigin.FILTER
            )
            6 -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.MARKET_CAP)
                .show(f.childFragmentManager, null)
            7 -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.SECTOR)
                .show(f.childFragmentManager, null)
            8 -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.DIVIDEND_YIELD)
                .show(f.childFragmentManager, null)
            9 -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.ALL_ANALYSTS_CONSENSUS)
                .show(f.childFragmentManager, null)
            10 -> openPremiumFilter(
                f,
                PlanFeatureTab.TOP_ANALYSTS,
                StockScreenerFilterDialog.FilterType.BEST_ANALYSTS_CONSENSUS,
                StockScreenerFragment.PremiumActionOrigin.FILTER
            )
            else -> StockScreenerFilterDialog.newInstance(StockScreenerFilterDialog.FilterType.BLOGGER_CONSENSUS)
                .show(f.childFragmentManager, null)
        }
    }

    // Opens the filter when the user's plan covers the tab, otherwise logs the click and leads to the plans screen.
    private fun openPremiumFilter(
        f: StockScreenerFragment,
        tab: PlanFeatureTab,
        type: StockScreenerFilterDialog.FilterType,
        origin: StockScreenerFragment.PremiumActionOrigin
    ) {
        // Ultimate tabs are checked against the ultimate flag and all others against the premium
        // flag, so TOP_ANALYSTS for codes 2 and 10 follows whatever its isUltimate says.
        val hasAccess = if (tab.isUltimate) f.viewModel.isUltimateUser.value else f.viewModel.isPremiumUser.value
        // A null flag counts as no access and leads to the plans screen.
        if (hasAccess == true) {
            StockScreenerFilterDialog.newInstance(type)
                .show(f.childFragmentManager, null)
        } else {
            // Every call in this class passes FILTER, so only the "filter" event is logged from
            // here.
            when (origin) {
                StockScreenerFragment.PremiumActionOrigin.FILTER ->
                    (f.analytics as AnalyticsTracker).trackEvent("screen-screener", "filter")
                StockScreenerFragment.PremiumActionOrigin.COLUMN ->
                    (f.analytics as AnalyticsTracker).trackEvent("screen-screener", "pro-label")
                else -> {}
            }
            // The screener's destination id is passed along with the tab that blocked access.
            f.navigateToPlans(f, ViewIds.stockScreenerFragment, false, tab)
        }
    }
}
