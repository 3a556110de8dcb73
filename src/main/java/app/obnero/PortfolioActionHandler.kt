/*
 * Runs a delete or rename action on a chosen portfolio. Delete is blocked for one portfolio and
 * otherwise waits on a confirmation dialog. Rename sends guests to the auth dialog and shows
 * everyone else a name dialog prefilled with the current name. Both dialogs run inside the
 * fragment's lifecycleScope, so their coroutines stop when that scope is cancelled.
 */
package app.obnero

import com.welmebex.android.ui.doIfCurrentDestination

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding2.OpenAuthDialogDirections
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.DialogCancelListener
import com.welmebex.android.ui.DialogResultClickListener
import com.welmebex.android.ui.showPortfolioNameDialog
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// kind 0: delete the portfolio; any other kind: rename it
class PortfolioActionHandler(private val fragment: ObneRoBottomFragment, private val kind: Int) : (PortfolioModel) -> Unit {
    override fun invoke(portfolio: PortfolioModel) {
        when (kind) {
            0 -> {
                // The portfolio whose id equals portfolioLimit.value is never deleted; a long
                // toast is shown instead.
                if (portfolio.id == fragment.viewModel.portfolioLimit.value) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.cant_delete_current_portfolio_toast), Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Name and id are read before launching, so the coroutine works with the
                    // values from this click.
                    val title = portfolio.portfolioName
                    val id = portfolio.id
                    fragment.lifecycleScope.launch {
                        // Suspends until the continuation passed to the positive, negative and
                        // cancel listeners is resumed with a Boolean, so every way of closing the
                        // dialog has a listener.
                        val accept = suspendCancellableCoroutine<Boolean> {
                            AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
                                .setTitle(R.string.delete_portfolio_prompt_title)
                                .setMessage(fragment.getString(R.string.delete_portfolio_prompt, title))
                                .setPositiveButton(R.string.delete, DialogResultClickListener(2, it))
                                .setNegativeButton(R.string.cancel, DialogResultClickListener(3, it))
                                .setOnCancelListener(DialogCancelListener(1, it))
                                .show()
                        }

                        // Only a true result deletes; false leaves the portfolio unchanged.
                        if (accept) {
                            fragment.viewModel.deletePortfolio(id, title)
                        }
                    }
                }
            }
            else -> {
                // A guest is not offered renaming: the auth dialog opens instead.
                if (fragment.viewModel.settings.isGuest()) {
                    // The event is logged before the navigation attempt.
                    fragment.analytics.logEvent("edit-portfolio", "name-change-done")
                    fragment.findNavController().doIfCurrentDestination(R.id.obneRoBottomFragment) { it.navigate(OpenAuthDialogDirections(true)) }
                } else {
                    val id = portfolio.id
                    val title = portfolio.portfolioName
                    fragment.lifecycleScope.launch {
                        // Example: with current name "Main", a result of null, "" or "Main" makes
                        // no call, while "Retire" calls renamePortfolio(id, "Retire").
                        val ret = fragment.showPortfolioNameDialog(
                            fragment.requireContext().getString(R.string.change_portfolio_name), title
                        ) as String?

                        if (!ret.isNullOrEmpty() && ret != title) {
                            fragment.viewModel.renamePortfolio(id, ret)
                        }
                    }
                }
            }
        }
    }
}
