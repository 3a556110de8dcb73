package com.welmebex.android.ui.screeners.etfscreener.filters

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import app.fragment.base.EtfFullFiltersScreen
import app.fragment.base.HiltEtfScreenerFragmentBase
import com.welmebex.android.ui.FeatureNavigator

/**
 * Plan-feature navigation comes from a FeatureNavigator delegate, so this fragment can navigate to
 * plan tabs without extending another class.
 */
class EtfScreenerFiltersFragment : HiltEtfScreenerFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    val viewModel: EtfScreenerViewModel by viewModels()

    /**
     * Closing dismisses the dialog; the trailing lambda below resets the filters instead.
     */
    private val closeFn: () -> Unit = { dismiss() }

    @Composable
    override fun composeContent() {
        EtfFullFiltersScreen(
            viewModel,
            closeFn
        ) { viewModel.resetFilters() }
    }

    override fun getTheme() = R.style.FullscreenFragmentDialog_AnimateUp
}
