/*
 * Collects the view model's refreshFlow, but only while the fragment's lifecycle is active, and
 * handles each Boolean it emits. False means no portfolio can be added: an ULTIMATE plan gets a
 * limit dialog, and any other plan navigates to the limit popup. True asks for a name and adds a
 * portfolio with it. invoke suspends while collection runs, so it must be launched in a coroutine.
 */
package app.obnero

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.plans.ui.DialogClickListener
import com.welmebex.android.R
import com.welmebex.android.entities.PlanType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.showPortfolioNameDialog
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment

class CollectPortfolioFlow(private val fragment: ObneRoBottomFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.refreshFlow.flowWithLifecycle(fragment.lifecycle).collect { canAdd ->
            if (!canAdd) {
                when (fragment.viewModel.settings.planType()) {
                    PlanType.ULTIMATE -> {
                        AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                            .setTitle(R.string.max_portfolios_reached_title)
                            .setPositiveButton(R.string.OK, DialogClickListener(18))
                            .setMessage(R.string.max_portfolios_reached_body_ultimate).show()
                    }
                    else -> fragment.findNavController().doIfCurrentDestination(R.id.obneRoBottomFragment) {
                        it.navigate(ActionOnlyNavDirections(R.id.openPortfolioLimitPopup))
                    }
                }
            } else {
                // A null result skips addPortfolio, so nothing is added.
                val res = fragment.showPortfolioNameDialog(fragment.getString(R.string.add_portfolio), null) as String?
                if (res != null) {
                    fragment.viewModel.addPortfolio(res)
                }
            }
        }
    }
}
