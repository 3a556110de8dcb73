/*
 * Handles a tap on a plan-locked PlanFeatureTab in the stock screener. It reads the plan flag that
 * tab needs from the fragment's view model. When the user lacks that plan, it sends an analytics
 * event and navigates from the stock screener destination to the tab's plan.
 */
package com.welmebex.android.ui.screeners.stockscreener

import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab

class PlanFeatureTabHandler(
    private val fragment: StockScreenerFragment
) : (PlanFeatureTab) -> Unit {

    override fun invoke(tab: PlanFeatureTab) {
        val origin = StockScreenerFragment.PremiumActionOrigin.COLUMN

        // Ultimate tabs are checked against the ultimate flag and all other tabs against premium.
        // A null flag, as happens before the LiveData has a value, counts as lacking the plan,
        // because only true skips the redirect.
        val isUserPremium = if (tab.isUltimate())
            fragment.viewModel.isUltimateLive.value
        else
            fragment.viewModel.isPremiumLive.value

        // Users without the tab's plan are sent to the plans screen
        if (isUserPremium != true) {
            when (origin) {
                StockScreenerFragment.PremiumActionOrigin.FILTER ->
                    fragment.analytics.sendGA("screen-screener", "filter")
                StockScreenerFragment.PremiumActionOrigin.COLUMN ->
                    fragment.analytics.sendGA("screen-screener", "pro-label")
                else -> Unit
            }

            with(fragment) {
                fragment.navigateToTab(
                    R.id.stockScreenerFragment,
                    false,
                    tab
                )
            }
        }
    }
}
