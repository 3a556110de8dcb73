package com.welmebex.android.ui.selriro.insider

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
import profilescreen.expertProfileScreen

@AndroidEntryPoint
class InsiderProfileFragment : InsiderProfileFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var config: AnalyticsTracker

    private val viewModel: InsiderProfileViewModel by viewModels()

    /**
     * Shares the parent fragment's ribbon state; requireParentFragment throws if there is no
     * parent fragment.
     */
    private val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Composable
    override fun ComposableContent() {
        expertProfileScreen(
            viewModel,
            onDismissRequest = onDismissRequest,
        ) {
            InsiderProfileContent(
                viewModel,
                proRibbonViewModel,
                onSubmit,
                onPlanTabClick,
                onBackClick,
                onRetryClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched on each view creation, so a recreated view triggers a fresh profile load.
        lifecycleScope.launch {
            viewModel.loadProfile()
        }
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
     * The tab is read from the view model at click time, so it always reflects the latest profile
     * data.
     */
    private val onPlanTabClick: () -> Unit = {
        navigateToTab(0, false, viewModel.planFeatureTab)
    }

    /**
     * The screen decides whether a retry bypasses cached data; the flag is passed through
     * unchanged.
     */
    private val onRetryClick: (Boolean) -> Unit = { forceRefresh ->
        viewModel.load(forceRefresh)
    }

    /**
     * The injected tracker is handed over here; it is only used after Hilt has filled it in.
     */
    private val onSubmit: () -> Unit = {
        viewModel.enableEmailAlerts(config)
    }

}
