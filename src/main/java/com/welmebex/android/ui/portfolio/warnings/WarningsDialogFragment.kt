package com.welmebex.android.ui.portfolio.warnings

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.welmebex.android.R
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.compose.ComposableFragment
import warnings.StockWarningsScreen
import warnings.WarningsDialogAction

@AndroidEntryPoint
class WarningsDialogFragment : ComposableFragment() {

    private val logTag = WarningsDialogFragment::class.simpleName

    private val viewModel: PortfolioViewModel by activityViewModels()

    /**
     * Held as a property so every recomposition passes the same function instance to
     * StockWarningsScreen.
     */
    private val navigationHandler = this::handleWarningsRouting

    @Composable
    override fun ComposableContent() {
        StockWarningsScreen(
            viewModel = viewModel,
            onAction = navigationHandler,
            onDismissRequest = { dismiss() },
        )
    }

    private fun handleWarningsRouting(action: WarningsDialogAction) {
        when (action) {
            WarningsDialogAction.Dismiss -> dismiss()
        }
    }

    /**
     * The fullscreen style applies to the dialog window this fragment creates.
     */
    override fun getTheme(): Int = R.style.FullscreenFragmentDialog

}
