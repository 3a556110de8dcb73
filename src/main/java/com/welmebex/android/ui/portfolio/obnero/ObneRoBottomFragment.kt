/*
 * Hosts the portfolio-choosing Compose screen in a bottom sheet. It passes the view model, the
 * rename and delete row handlers, a close callback and a selection callback to ObneRoScreen.
 * Choosing a portfolio dismisses the sheet only when the view model finds that id among the loaded
 * portfolios. Once the view exists, the fragment's lifecycle scope runs CollectPortfolioFlow and
 * shows each view model message as a short toast.
 */
package com.welmebex.android.ui.portfolio.obnero

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.obnero.CollectPortfolioFlow
import app.obnero.HiltBottomSheetFragment
import app.obnero.ObneRoScreen
import app.obnero.PortfolioActionHandler
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class ObneRoBottomFragment : HiltBottomSheetFragment(),
    PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: ObneRoViewModel by viewModels()

    @Composable
    override fun composeContent() {
        // renamePortfolio and deletePortfolio are declared below, but property initializers run at
        // construction, so both are set before the screen is first composed.
        ObneRoScreen(
            viewModel,
            renamePortfolio,
            deletePortfolio,
            ::closeSheet,
            ::onObneRo,
        )
    }

    /**
     * The rows' menu items: rename through the name dialog, delete after a prompt. The outcome
     * reaches the user through messageFlow.
     */
    val renamePortfolio = PortfolioActionHandler(this, 1)
    val deletePortfolio = PortfolioActionHandler(this, 0)

    /**
     * The lookup runs in lifecycleScope, so it is cancelled with the fragment; when
     * refreshPortfolio returns false because no loaded portfolio has this id, the sheet stays
     * open.
     */
    fun onObneRo(portfolioId: String) {
        lifecycleScope.launch {
            if (viewModel.refreshPortfolio(portfolioId, true)) {
                dismiss()
            }
        }
    }

    fun closeSheet() = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collected in the fragment's scope rather than the view's
        lifecycleScope.launch {
            CollectPortfolioFlow(this@ObneRoBottomFragment)()
        }
        // messageFlow reads a rendezvous Channel, so each message reaches this collector exactly
        // once, and the view model's send suspends until the message is taken here.
        lifecycleScope.launch {
            viewModel.messageFlow.collect { message ->
                Toast.makeText(
                    requireContext(),
                    message.resolveText(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
