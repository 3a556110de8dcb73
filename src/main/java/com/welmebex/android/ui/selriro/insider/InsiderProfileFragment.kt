/*
 * Shows an insider profile in Compose through the shared SelriRoScreen and InsiderProfileContent,
 * and also offers an email alert submit that uses the injected AnalyticsTracker. onViewCreated
 * starts loadExperts in the fragment's scope. Event collection runs in the view's scope, so it
 * stops when the view is destroyed and starts again with each new view.
 */
package com.welmebex.android.ui.selriro.insider

import app.chart2.SelriRoScreen
import app.selriro.insider.InsiderProfileClickAction
import app.selriro.insider.InsiderProfileFlowCollector
import app.selriro.insider.InsiderProfileContent
import app.selriro.insider.InsiderProfileSelectionHandler
import com.welmebex.android.entities.ExpertType
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.selriro.insider.InsiderProfileFragmentBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class InsiderProfileFragment : InsiderProfileFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    /**
     * Hilt fills this field when the fragment attaches. It is read only when onSubmit runs.
     */
    @Inject
    lateinit var config: AnalyticsTracker

    val viewModel: InsiderProfileViewModel by viewModels()

    val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    @Composable
    override fun composeContent() {
        // The content's expert-type callback always passes ExpertType.INSIDER. The two
        // InsiderProfileClickAction handlers differ only in their second argument, 1 or 2.
        SelriRoScreen(
            viewModel,
            openTickerProfile = InsiderProfileSelectionHandler(this, 1),
        ) { showTickerBottomSheet ->
            InsiderProfileContent(
                viewModel,
                proRibbonViewModel,
                { InsiderProfileClickAction(this, 1)() },
                InsiderProfileSelectionHandler(this, 1),
                showTickerBottomSheet,
                { InsiderProfileSelectionHandler(this, 0)(ExpertType.INSIDER) },
                { InsiderProfileClickAction(this, 2)() },
                onBackClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's scope keeps this load running even if the view is recreated, for example
        // on a back stack return.
        lifecycleScope.launch {
            viewModel.loadExperts()
        }
        // Collection is tied to viewLifecycleOwner, so events are never handled while there is no
        // view.
        viewLifecycleOwner.lifecycleScope.launch { with(InsiderProfileFlowCollector(this@InsiderProfileFragment)) { collectEvents() } }
    }

    private val onDismissRequest: (Boolean) -> Unit = { shouldPop ->
        if (shouldPop) {
            findNavController().popBackStack()
        }
    }

    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    /**
     * Reads planFeatureTab at click time, so a tab the view model changes later is still used.
     */
    private val onPlanTabClick: () -> Unit = {
        navigateToPlanFeature(0, false, viewModel.planFeatureTab)
    }

    /**
     * Passes the retry's forceRefresh flag straight to load.
     */
    private val onRetryClick: (Boolean) -> Unit = { forceRefresh ->
        viewModel.load(forceRefresh)
    }

    private val onSubmit: () -> Unit = {
        viewModel.enableEmailAlerts(config)
    }

}
