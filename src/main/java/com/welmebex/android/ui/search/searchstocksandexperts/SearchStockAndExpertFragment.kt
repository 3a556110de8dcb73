/*
 * Shows the stock and expert search screen in Compose, backed by a fragment-scoped
 * SearchStockAndExpertViewModel. On creation it logs one analytics event, and once the view exists
 * it turns each non-null error message from the view model into a short toast. Click handlers for
 * promos, experts and tickers are built from this fragment, and the back action pops the
 * navigation stack.
 */
package com.welmebex.android.ui.search.searchstocksandexperts

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.closeSoftKeyboard
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsEventBuilder
import com.welmebex.android.analytics.GaActionEnum
import javax.inject.Inject
import com.welmebex.android.ui.FeatureNavigator
import app.search.flow.ExpertClickHandler
import app.search.flow.SearchEventHandler
import app.search.flow.StockTabClickHandler
import ui.compose.ComposableFragment
import app.search.flow.SearchStocksAndExpertsScreen
import analytics.AnalyticsTracker

@AndroidEntryPoint
class SearchStockAndExpertFragment : Hilt_SearchStockAndExpertFragment(), PlanFeatureNavigator by FeatureNavigator() {

    private val tag = SearchStockAndExpertFragment::class.simpleName

    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared only when the
     * fragment is finally destroyed.
     */
    val viewModel by viewModels<SearchStockAndExpertViewModel>()

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val onAction: (Any) -> Unit = {
        closeSoftKeyboard()
    }

    private val onNavigate: (Int) -> Unit = { destinationId ->
        findNavController().navigate(destinationId)
    }

    /**
     * Passed to the screen as goBack; navigateUp returns to the previous destination in the
     * navigation graph.
     */
    private val onDismiss: () -> Unit = {
        findNavController().navigateUp()
    }

    @Composable
    override fun composeContent() {
        // A promo opens the plans, an expert its profile and a stock its page; back leaves.
        SearchStocksAndExpertsScreen(
            viewModel = viewModel,
            onProClicked = SearchEventHandler(this, 0),
            onExpertClicked = ExpertClickHandler(this),
            onTickerClicked = StockTabClickHandler(this),
            goBack = onDismiss
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation after a configuration change, so each
        // recreation logs another event.
        val builder = AnalyticsEventBuilder()
        builder.setEvent(GaEventEnum.PAGE)
        builder.setLocation(GaLocationEnum.SCREEN_SEARCH)
        builder.setElement(GaElementEnum.TRY_NOW)
        builder.setAction(GaActionEnum.CLICK)
        val event = builder.build()

        analytics.logEvent(event)
    }

    override fun onStop() {
        super.onStop()
        closeSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. The
        // view model starts this LiveData at null, and null is skipped below, so no toast shows
        // until an error is posted.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
