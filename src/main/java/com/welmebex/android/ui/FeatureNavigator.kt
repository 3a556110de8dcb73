package com.welmebex.android.ui

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

/**
 * The plan screens' navigator: the plans screen on a feature tab, or the long Basic Plus landing
 * page, each opened only while destinationId is the current destination.
 */
class FeatureNavigator : PlanFeatureNavigator {

    override fun Fragment.navigateToPlanFeature(
        destinationId: Int,
        fromParent: Boolean,
        targetTab: PlanFeatureTab
    ) {
        navigateWithDirections(destinationId, fromParent, NavDirectionsFactory.openPlans(targetTab))
    }

    fun navigateToLongBasicPlusLanding(destinationId: Int, fragment: Fragment, fromParent: Boolean) {
        fragment.navigateWithDirections(
            destinationId,
            fromParent,
            ActionOnlyNavDirections(R.id.openLongBasicPlusLanding)
        )
    }

    /** Reopens the stock page's analysis dialog for the tab (the page's own tab-or-dialog navigation). */
    fun navigatePremiumDialog(fragment: Fragment, tab: StockTabsAdapter.FragTypes) {
        (fragment.parentFragment as? StockDetailFragemnt)?.goToTab(tab)
    }
}
