/*
 * Shows an expert profile screen in Compose by wrapping cyraToContent in the shared SelriRoScreen,
 * with click handlers built from this fragment. Once the view exists, it starts two coroutines:
 * one calls loadExperts on the view model, the other runs CyraToStateLoader for this fragment.
 * Plan feature navigation is delegated to a FeatureNavigator through Kotlin interface delegation.
 */
package com.welmebex.android.ui.selriro.cyrato

import app.chart2.SelriRoScreen
import cyrato.CyraToActionLambda
import cyrato.CyraToStateLoader
import com.welmebex.android.R
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.ui.showFollowExpertDialog
import cyrato.CyraToProfileAction
import cyrato.cyraToContent
import com.welmebex.android.entities.ExpertType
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

@AndroidEntryPoint
class CyraToProfileFragment :
    HiltCyraToProfileFragment(), PlanFeatureNavigator by FeatureNavigator() {

    val viewModel: CyraToProfileViewModel by viewModels()

    /**
     * The view model is stored in the parent fragment's ViewModelStore, so any fragment that asks
     * the same parent for this type gets the same instance. requireParentFragment throws if this
     * fragment has no parent fragment.
     */
    val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    @Composable
    override fun composeContent() {
        // SelriRoScreen hands showTickerBottomSheet to the content lambda, which passes it on
        // unchanged. The same kind of handler, CyraToProfileAction(this, 1), serves both the
        // screen's ticker callback and the content.
        SelriRoScreen(
            viewModel,
            openTickerProfile = CyraToProfileAction(this, 1),
        ) { showTickerBottomSheet ->
            cyraToContent(
                viewModel,
                proRibbonViewModel,
                CyraToProfileAction(this, 1),
                showTickerBottomSheet,
                { CyraToProfileAction(this, 0)(ExpertType.INSTITUTIONAL) },
                { CyraToActionLambda(this).openTopAnalystsPlans() },
                onBackClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These coroutines use the fragment's lifecycleScope, not the view's, so they are
        // cancelled only when the fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            viewModel.loadExperts()
        }
        // This is a separate launch, so the state loader does not wait for loadExperts to finish.
        lifecycleScope.launch { CyraToStateLoader(this@CyraToProfileFragment).load() }
    }

    /** The follow button's result: its dialog, the expert limit popup or the sign-in. */
    fun handleEvents(event: Any?) {
        // The cast throws for null or for any event that is not a FollowExpertEvent.
        showFollowExpertDialog(event as FollowExpertEvent, R.id.cyraToProfileFragment, false)
    }

    private val onDismissRequest: (Boolean) -> Unit = { shouldPop ->
        if (shouldPop) {
            findNavController().popBackStack()
        }
    }

    /**
     * Property initializers run during construction, so this lambda already exists when
     * composeContent first reads it.
     */
    private val onBackClick: () -> Unit = {
        findNavController().popBackStack()
    }

    /**
     * Forwards the chosen tab with 0 as the first argument.
     */
    private val onPlanTabClick: (PlanFeatureTab) -> Unit = { planTab ->
        navigateToPlanFeature(0, false, planTab)
    }

    private val onRetryClick: () -> Unit = {
        viewModel.load()
    }

}
