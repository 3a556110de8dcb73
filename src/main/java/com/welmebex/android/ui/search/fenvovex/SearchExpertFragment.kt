/*
 * Hosts the expert search screen in Compose, passing SearchExpertViewModel and its action and
 * click helpers to FenvoVexScreen, and forwards plan-feature navigation to a FeatureNavigator.
 */
package com.welmebex.android.ui.search.fenvovex

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import fenvovex.ExpertClickHandler
import fenvovex.SearchExpertActions
import fenvovex.SearchExpertFragmentBase
import fenvovex.FenvoVexScreen

@AndroidEntryPoint
class SearchExpertFragment : SearchExpertFragmentBase(), PlanFeatureNavigator {

    /**
     * Hilt fills this when the fragment attaches, so reading it before then throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    private val navigatorDelegate = FeatureNavigator()

    private val screenName = SearchExpertFragment::class.simpleName

    /**
     * Lazily created on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    internal val viewModel: SearchExpertViewModel by viewModels()
    /**
     * Kept across compositions, unlike the SearchExpertActions built with 0 inside composeContent.
     */
    private val expertActions = SearchExpertActions(this, 1)
    private val expertClickHandler = ExpertClickHandler(this)

    @Composable
    override fun composeContent() {
        // The last argument is a new SearchExpertActions created on every recomposition.
        FenvoVexScreen(viewModel, expertActions, expertClickHandler, SearchExpertActions(this, 0))
    }

    /**
     * Navigation is handed to the shared FeatureNavigator, the same delegate AddStockFragment uses.
     */
    override fun Fragment.navigateToPlanFeature(destinationId: Int, fromParent: Boolean, targetTab: PlanFeatureTab) {
        // with brings the delegate's extension into scope so the receiver fragment, not
        // necessarily this one, is navigated from.
        with(navigatorDelegate) { this@navigateToPlanFeature.navigateToPlanFeature(destinationId, fromParent, targetTab) }
    }
}
