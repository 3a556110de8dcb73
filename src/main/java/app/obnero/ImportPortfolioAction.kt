/*
 * Handles the import-portfolio click and logs it first. Users who need authentication are sent to
 * the auth dialog. Everyone else starts the headless Plaid initial import.
 */
package app.obnero

import com.welmebex.android.ui.doIfCurrentDestination

import androidx.navigation.fragment.findNavController
import app.binding2.OpenAuthDialogDirections
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment

private class ImportPortfolioAction(private val fragment: ObneRoBottomFragment) : () -> Unit {
    override fun invoke() {
        fragment.analytics.logClick(GaLocationEnum.SUITCASE, GaElementEnum.IMPORT_PORTFOLIO)
        if (fragment.viewModel.settings.needsAuth()) {
            // This extra event is logged only on the auth branch, on top of the click logged
            // above.
            fragment.analytics.logEvent("choose-portfolio", "import-portfolio")
            fragment.findNavController().doIfCurrentDestination(R.id.obneRoBottomFragment) { it.navigate(OpenAuthDialogDirections(true)) }
        } else {
            // The headless fragment is added through the child fragment manager, so it is owned by
            // this fragment.
            HeadlessPlaidFragment.showHeadlessFragmentDefault(
                fragment.childFragmentManager, HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
            )
        }
    }
}
