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
import eventlogging.logEvent
import analytics.AnalyticsEvent
import javax.inject.Inject
import navigation.CompositeNav
import ui.compose.ComposableFragment
import app.search.flow.SearchStocksAndExpertsScreen
import analytics.AnalyticsTracker

@AndroidEntryPoint
class SearchStockAndExpertFragment : ComposableFragment(), PlanFeatureNavigator by CompositeNav() {

    private val tag = SearchStockAndExpertFragment::class.simpleName

    private val viewModel by viewModels<SearchStockAndExpertViewModel>()

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Every screen action only hides the keyboard; the action value itself is ignored.
     */
    private val onAction: (Any) -> Unit = {
        hideKeyboard()
    }

    /**
     * Held as properties, so each composition receives the same lambda instances.
     */
    private val onNavigate: (Int) -> Unit = { destinationId ->
        findNavController().navigate(destinationId)
    }

    private val onDismiss: () -> Unit = {
        findNavController().navigateUp()
    }

    @Composable
    override fun ComposableContent() {
        // Clearing writes an empty string, which turns canSearch false in the view model.
        SearchStocksAndExpertsScreen(
            viewModel = viewModel,
            onAction = onAction,
            onNavigate = onNavigate,
            onDismiss = onDismiss,
            clearQuery = {
                viewModel.query.value = ""
            }
        )
    }

    /**
     * Runs on every onCreate, so the page event is logged again when the fragment is recreated,
     * such as after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = androidx.compose.material.a_2.i(AnalyticsEvent.Companion)
        builder.setEvent(GaEventEnum.PAGE)
        builder.setLocation(GaLocationEnum.SCREEN_SEARCH)
        builder.setElement(GaElementEnum.TRY_NOW)
        builder.action = "click"
        val event = builder.build()

        analytics.logEvent(event)
    }

    /**
     * Keeps the soft keyboard from staying open once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so toasts stop when the view is destroyed; null is the
        // initial value and shows nothing.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
