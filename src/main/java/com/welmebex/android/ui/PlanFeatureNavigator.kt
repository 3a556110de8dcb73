package com.welmebex.android.ui

import androidx.fragment.app.Fragment
import com.welmebex.android.models.PlanFeatureTab

/**
 * Opens the plans screen on a plan feature tab from the fragment's current destination. Screens
 * take it as `PlanFeatureNavigator by FeatureNavigator()`.
 */
interface PlanFeatureNavigator {
    fun Fragment.navigateToPlanFeature(
        destinationId: Int,
        fromParent: Boolean,
        targetTab: PlanFeatureTab = PlanFeatureTab.TOP_ANALYSTS
    )
}
