package com.welmebex.android.ui.selriro.cyrato

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import dagger.hilt.android.AndroidEntryPoint
import cyrato.HiltCyraToProfileFragment
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator
import profilescreen.expertProfileScreen

@AndroidEntryPoint
class CyraToProfileFragment :
    HiltCyraToProfileFragment(), PlanFeatureNavigator by FeatureNavigator() {

    private val viewModel: CyraToProfileViewModel by viewModels()

    /**
     * Scoped to the parent fragment so the ribbon state is shared with it; requireParentFragment
     * throws if this fragment is not hosted inside another fragment.
     */
    private val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Composable
    override fun ComposableContent() {
        expertProfileScreen(
            viewModel,
            onDismissRequest = onDismissRequest,
        ) {
            CyraToProfileContent(
                viewModel,
                proRibbonViewModel,
                onPlanTabClick,
                onBackClick,
                onRetryClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment's lifecycle, not the view's, so the load runs again each time the
        // view is recreated.
        lifecycleScope.launch {
            viewModel.loadProfile()
        }
    }

    /**
     * The screen only leaves the back stack when the dismiss asks for it; a false value keeps it
     * open.
     */
    private val onDismissRequest: (Boolean) -> Unit = { shouldPop ->
        if (shouldPop) {
            findNavController().popBackStack()
        }
    }

    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    private val onPlanTabClick: (PlanFeatureTab) -> Unit = { planTab ->
        navigateToTab(0, false, planTab)
    }

    /**
     * Reloads without any force flag, unlike the initial loadProfile call.
     */
    private val onRetryClick: () -> Unit = {
        viewModel.load()
    }

}
