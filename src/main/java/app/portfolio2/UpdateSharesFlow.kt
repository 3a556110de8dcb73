/*
 * Lets the user change a position's share count through dialogs, applies the change through the
 * view model and reports the outcome in a toast. updateShares suspends while each dialog waits for
 * input, so it must run in a coroutine.
 */
package app.portfolio2

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.ui.showDecimalInputDialog
import com.welmebex.android.ui.showDeletePositionDialog
import com.welmebex.android.ui.formatWithPattern
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

class UpdateSharesFlow(
    private val fragment: Fragment,
    private val initialShares: Double?,
    private val ticker: String,
    private val viewModel: PortfolioViewModel,
    private val portfolioId: Int?,
    private val price: Double
)  {

    suspend fun updateShares() {
        var result = fragment.showDecimalInputDialog(
            R.string.num_of_shares,
            R.string.enter_number_of_shares_hint,
            initialShares
        ) as Double?

        val showUpdateResultMsg = if (result == null) {
            // Dismissing the input dialog returns null and ends the flow with no toast.
            false
        } else if (result == 0.0) {
            val name = viewModel.portfolioName.value ?: ""
            val isEmpty = viewModel.isPortfolioEmpty.value ?: false

            // Zero shares asks for delete confirmation; declining ends the flow.
            fragment.showDeletePositionDialog(ticker, name, isEmpty) as Boolean
        } else {
            // Re-entering the shown value, say 5 when 5 was offered, changes nothing and shows no
            // toast.
            result != initialShares
        }

        if (!showUpdateResultMsg) {
            return
        }

        // A nonzero count needs portfolioId, which !! asserts; zero goes to updateHoldingPrice
        // instead.
        val success = if (result != 0.0) {
            viewModel.refreshPositionsForRange(
                portfolioId!!,
                result!!,
                price
            )
        } else {
            viewModel.updateHoldingPrice(ticker, portfolioId, price)
        }

        val msg = if (success) {
            // result is non-null here because a null value returned early.
            fragment.requireContext().getString(R.string.shares_updated, ticker, formatWithPattern("###.##", result!!))
        } else {
            fragment.requireContext().getString(R.string.error_updating_shares, ticker)
        }
        Toast.makeText(
            fragment.requireContext(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }
}
