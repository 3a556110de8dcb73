package com.welmebex.android.ui.screeners.etfscreener.filters

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import app.fragment.base.EtfScreenerFullFiltersScreen
import app.binding.SwitchLambda
import app.fragment.base.HiltEtfScreenerFragmentBase
import com.welmebex.android.ui.FeatureNavigator

/**
 * Plan-feature navigation comes from a FeatureNavigator delegate, so this fragment can navigate to
 * plan tabs without extending another class.
 */
class EtfScreenerFiltersFragment : HiltEtfScreenerFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    val viewModel: EtfScreenerViewModel by viewModels()

    /**
     * Closing dismisses the dialog; the trailing lambda below resets the filters instead (the header's
     * reset action). A locked row opens its plan through SwitchLambda 3.
     */
    private val closeFn: () -> Unit = { dismiss() }

    @Composable
    override fun composeContent() {
        EtfScreenerFullFiltersScreen(
            viewModel,
            { row -> SwitchLambda(this, 3)(row) },
            closeFn
        ) { viewModel.resetFilters() }
    }

    override fun getTheme() = R.style.FullscreenFragmentDialog_AnimateUp
}
