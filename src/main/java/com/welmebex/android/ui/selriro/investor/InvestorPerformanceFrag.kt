/*
 * Shows an individual investor's performance profile in Compose. Unlike the other profile screens,
 * every callback is one of this fragment's own lambda properties. onViewCreated starts metric and
 * event collection in the view's lifecycle scope, so both stop with the view and start again when
 * it is recreated.
 */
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
import app.chart2.SelriRoScreen
import app.binding2.NavDirectionsFactory
import app.selriro.investor.InvestorProfileContent
import com.welmebex.android.R

@AndroidEntryPoint
class InvestorPerformanceFrag : InjectableFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    val viewModel: IndividualInvestorViewModel by viewModels()

    /**
     * Scoped to the parent fragment's store but built with this fragment's default factory; it is
     * private because only composeContent reads it.
     */
    private val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    @Composable
    override fun composeContent() {

        // onTickerClick is used both for the screen's ticker callback and inside the content, so
        // both paths open the same stock page.
        SelriRoScreen(
            viewModel = viewModel,
            openTickerProfile = onTickerClick,
        ) { showTickerBottomSheet ->
            InvestorProfileContent(
                viewModel,
                proRibbonViewModel,
                onTickerClick,
                showTickerBottomSheet,
                onPlanTabClick,
                onBackClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector gets its own coroutine. In a single coroutine, collectEvents would start
        // only after collectMetrics returned.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectMetrics()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectEvents()
        }
    }

    /** A held stock opens its stock page. */
    private val onTickerClick: (String) -> Unit = {
        findNavController().navigate(NavDirectionsFactory.openStockTabs(it))
    }

    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    /**
     * Pops back only when shouldPop is true; false leaves this screen open.
     */
    private val onDismissRequest: (Boolean) -> Unit = { shouldPop ->
        if (shouldPop) {
            findNavController().popBackStack()
        }
    }

    /**
     * Unlike the other profile screens, which pass 0, this one passes its own destination id.
     */
    private val onPlanTabClick: () -> Unit = {
        navigateToPlanFeature(R.id.investorPerformanceFrag, false, viewModel.planFeatureTab)
    }

}
