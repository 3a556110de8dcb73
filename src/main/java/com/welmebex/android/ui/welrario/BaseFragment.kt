package com.welmebex.android.ui.welrario

import analytics.AnalyticsTracker
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Base of the older expert center page (the pager copy MainTabsAdapter names): the page's layout
 * and the analytics tracker its views report to.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var analytics: AnalyticsTracker
}
