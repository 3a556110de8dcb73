package com.welmebex.android.ui.selriro.investor

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.selriro.investor.InjectableFragmentBase
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator
import profilescreen.expertProfileScreen

@AndroidEntryPoint
class InvestorPerformanceFrag : InjectableFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    private val viewModel: IndividualInvestorViewModel by viewModels()

    /**
     * Scoped to the parent fragment; requireParentFragment throws when there is none.
     */
    private val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Composable
    override fun ComposableContent() {

        expertProfileScreen(
            viewModel = viewModel,
            onDismissRequest = onDismissRequest,
        ) {
            InvestorPerformanceContent(
                viewModel,
                proRibbonViewModel,
                onPlanTabClick,
                onBackClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Metrics and events run in separate coroutines so one collection never waits for the
        // other to return.
        lifecycleScope.launch {
            viewModel.collectMetrics()
        }
        lifecycleScope.launch {
            viewModel.collectEvents()
        }
    }

    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    private val onDismissRequest: (Boolean) -> Unit = { shouldPop ->
        if (shouldPop) {
            findNavController().popBackStack()
        }
    }

    /**
     * The tab is read from the view model when clicked, not captured at setup.
     */
    private val onPlanTabClick: () -> Unit = {
        navigateToTab(0, false, viewModel.planFeatureTab)
    }

}
