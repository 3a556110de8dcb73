/*
 * Shows the stock warnings list as a full-screen dialog, fed by the portfolio view model that the
 * hosting activity owns. Tapping a row navigates to that stock's page by its ticker, and going
 * back dismisses the dialog.
 */
package com.welmebex.android.ui.portfolio.warnings

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import stockwarning.ui.StockWarningsScreen
import ui.compose.ComposableDialogFragment
import upcomingevents.PreSavedTabNavigation

@AndroidEntryPoint
class WarningsDialogFragment : ComposableDialogFragment() {

    private val logTag = WarningsDialogFragment::class.simpleName

    /**
     * Scoped to the activity, so this dialog reads the same portfolio state as the screens that
     * open it.
     */
    private val viewModel: PortfolioViewModel by activityViewModels()

    /**
     * Held as one reference, so every recomposition passes the same row handler.
     */
    private val navigationHandler = this::handleWarningsRouting

    @Composable
    override fun composeContent() {
        StockWarningsScreen(
            viewModel = viewModel,
            onRowClick = navigationHandler,
            goBack = { dismiss() },
        )
    }

    /**
     * A tapped warning opens its stock's page on the pre-saved tab.
     */
    private fun handleWarningsRouting(warning: StockWarningModel) {
        findNavController().doIfCurrentDestination(R.id.warningsDialogFragment) {
            it.navigate(PreSavedTabNavigation().createPreSavedTab(warning.ticker))
        }
    }

    override fun getTheme(): Int = R.style.FullscreenFragmentDialog

}
