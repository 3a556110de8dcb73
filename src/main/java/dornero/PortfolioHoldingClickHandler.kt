/*
 * Routes a tap on a portfolio holding to an action chosen by the integer kind fixed at
 * construction. Kind 0 opens an actions dialog wired to edit and delete callbacks on the fragment.
 * Kinds 1 and 2 open screens from coroutines. Every other value navigates to the stock detail
 * screen on its portfolio tab. The handler is itself a function of the tapped model, so it can be
 * passed wherever a click callback of that type is expected.
 */
package dornero

import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.findNavControllerSafely
import com.welmebex.android.ui.navigateSafely
import com.welmebex.android.ui.toggleView
import dialogs.showHoldingActionsDialog
import kotlinx.coroutines.launch

class PortfolioHoldingClickHandler(
    private val fragment: DorneRoFragment,
    private val kind: Int) : (PortfolioDorneRoModel) -> Unit {
    override fun invoke(p1: PortfolioDorneRoModel) {
        when(kind) {
            0 -> {
                val editTransaction = {
                    fragment.editTransaction(p1)
                }

                // Delete is typed as a suspend lambda, so the dialog has to run it from a
                // coroutine, while edit stays a plain lambda.
                val deleteTransaction: suspend () -> Unit = {
                    fragment.deleteTransaction(p1)
                }

                showHoldingActionsDialog(
                    frag = fragment,
                    transactionsCount = p1.transactionsCount,
                    purchasePrice = p1.purchasePrice,
                    portfolioType = p1.portfolioType,
                    editTransaction,
                    deleteTransaction)
                // The root is null once the fragment's binding is cleared, and toggleView then
                // receives null together with false.
                toggleView(fragment.binding?.root, false, null)
            }
            // Launched in the view lifecycle scope, so the work is cancelled when the fragment's
            // view is destroyed.
            1 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.openDorneRo(p1)
            }
            2 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.openTransactionDetails(p1)
            }
            // tickerName!! throws when the model has no ticker; kind 3 and the else branch build
            // identical directions.
            3 -> navigateSafely(findNavControllerSafely(fragment), R.id.stockDetailFragment) {
                DorneRoFragmentDirections.actionToStockDetail(
                    p1.tickerName!!,
                    StockPageTabTarget.PORTFOLIO)
            }
            else -> navigateSafely(findNavControllerSafely(fragment), R.id.stockDetailFragment) {
                DorneRoFragmentDirections.actionToStockDetail(
                    p1.tickerName!!,
                    StockPageTabTarget.PORTFOLIO)
            }
        }
    }
}
