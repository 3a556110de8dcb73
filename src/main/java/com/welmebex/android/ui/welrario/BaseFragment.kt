package com.welmebex.android.ui.welrario

import analytics.AnalyticsTracker
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.binding2.ActivityComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/**
 * Base of the older expert center page (the pager copy MainTabsAdapter names): the page's layout
 * and the analytics tracker its views report to, taken from the fragment component when attached.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::analytics.isInitialized) {
            val component = FragmentComponentManager(this).generatedComponent() as ActivityComponentImpl
            analytics = component.singletonComponent.analyticsTrackerProvider.get()
        }
    }
}
