/*
 * Handles clicks on the performance screen, and mode picks the action: modes 0 to 2 navigate
 * through doIfCurrentDestination keyed on the performance fragment, 3 opens the filter dialog, and
 * 4 and the rest act only when view model data allows it.
 */
package app.myperformance

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.lanvora.WelraRioLambda
import app.plans.ui.DialogClickListener
import settings.AppSettingsImpl
import com.welmebex.android.R
import com.welmebex.android.ui.myperformance.MyPerformanceFrag
import com.welmebex.android.ui.doIfCurrentDestination

class PerformanceClickListener(val frag: MyPerformanceFrag, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> frag.findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) { WelraRioLambda.lambda29(it) }
            1 -> frag.findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) { NavActionLambda.OpenPortfolioManagerExplanation(it) }
            2 -> {
                // Cleared before the premium check, so the new tag goes away on either branch.
                frag.viewModel.showPortfolioBreakdownNewTag = false
                // The settings repository must be an AppSettingsImpl here; any other type throws
                // ClassCastException.
                if ((frag.viewModel.settingsRepository as AppSettingsImpl).isPremium()) {
                    frag.findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) { NavActionLambda.NavigateToPortfolioDialog(it) }
                } else {
                    frag.findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) { NavActionLambda.OpenEditProfile(it) }
                }
            }
            3 -> PerformanceFilterDialog().show(frag.childFragmentManager, null)
            4 -> {
                // Comparing with true means that a null portfolio or a null flag leaves the click
                // with no effect.
                if (frag.viewModel.portfolioData.value?.isPublic == true) {
                    frag.navigateToMyPerformance()
                }
            }
            else -> {
                val s = frag.viewModel.peRatio.value?.formattedPositivePercentage
                // With no P/E value yet, the tooltip is skipped; otherwise the formatted
                // percentage fills the placeholder in the tooltip string.
                if (s != null) {
                    AlertDialog.Builder(frag.requireContext(), R.style.customDialog)
                        .setMessage(frag.requireContext().getString(R.string.portfolio_pe_ratio_tooltip, s))
                        .setPositiveButton(R.string.OK, DialogClickListener(16))
                        .show()
                }
            }
        }
    }
}
