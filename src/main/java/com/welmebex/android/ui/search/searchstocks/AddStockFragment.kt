/*
 * Hosts the add-stock search screen in Compose over AddStockViewModel and turns its add outcomes
 * into user feedback. Once the view exists it collects the view model's events, opening the
 * watchlist-limit popup for a limit result and a toast otherwise. Plan-feature navigation goes
 * through a FeatureNavigator, and the soft keyboard is closed whenever the fragment stops.
 */
package com.welmebex.android.ui.search.searchstocks

import app.search.AddStockNavAction
import app.search.AddStocksScreen
import app.search.BaseHiltFragment
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.closeSoftKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.watchlistlimit.WatchlistLimitNavigator
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class AddStockFragment : BaseHiltFragment(), PlanFeatureNavigator {

    /**
     * Filled by Hilt on attach; not read elsewhere in this fragment.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val navigatorDelegate = FeatureNavigator()

    private val screenName = AddStockFragment::class.simpleName

    /**
     * Scoped to this fragment, so pending events outlive a view recreation.
     */
    private val viewModel: AddStockViewModel by viewModels()

    /**
     * Kept across compositions, unlike the AddStockNavAction built with 0 inside composeContent.
     */
    private val stockActions = AddStockNavAction(this, 1)

    @Composable
    override fun composeContent() {
        AddStocksScreen(viewModel, stockActions, AddStockNavAction(this, 0))
    }

    override fun onStop() {
        super.onStop()
        // Closing here keeps the keyboard from staying open once the screen is no longer visible.
        closeSoftKeyboard()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each outcome is shown as a short toast, or the watchlist-limit popup at the plan's limit.
        // The collector runs in the view's lifecycleScope and is cancelled when the
        // view is destroyed, and requireContext throws if the fragment is not attached.
        viewLifecycleOwner.lifecycleScope.launch {
            // The events channel has no buffer, so an outcome sent while no view is collecting
            // waits in the view model until a new view collects it.
            viewModel.events.collect { event ->
                if (event is AddTicker.LimitReached) WatchlistLimitNavigator().navigateToWatchlistLimitPopup(
                    this@AddStockFragment, R.id.searchStockFragment, event.ticker, event.stockTypeId, event.companyName)
                else Toast.makeText(requireContext(), if (event is AddTicker.Success) R.string.portfolio_stock_add_successful
                    else R.string.portfolio_add_stock_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun Fragment.navigateToPlanFeature(id: Int, force: Boolean, targetTab: PlanFeatureTab) {
        // with brings the delegate's extension into scope so the receiver fragment is the one
        // navigated from.
        with(navigatorDelegate) { this@navigateToPlanFeature.navigateToPlanFeature(id, force, targetTab) }
    }
}
