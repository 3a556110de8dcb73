/*
 * Lets the user change the portfolio's cash balance. It shows a decimal input dialog prefilled
 * with the current cash, marks the quote header as loading while the view model applies the new
 * value, then shows a toast for success or failure.
 */
package app.portfolio2

import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.ui.showDecimalInputDialog
import com.welmebex.android.ui.isLoading

class PortfolioCashEditor(private val fragment: PortfolioFragment) {
    suspend fun run() {
        val currentCashValue = fragment.portfolioViewModel.overallBalance.value
        val currentValue = currentCashValue?.cashValue
        val newCash = fragment.showDecimalInputDialog(
            R.string.change_cash_title,
            R.string.change_cash_hint,
            currentValue,
        ) as Double?
        newCash ?: return

        val firstStep = fragment.viewBinder?.quoteHeader?.root

        firstStep.isLoading(true, null)
        val success = fragment.portfolioViewModel.refreshOnBalanceChange(newCash)
        // Loading is turned off whatever the result, before the toast appears.
        fragment.viewBinder?.quoteHeader?.root.isLoading(false, null)

        Toast.makeText(
            fragment.requireContext(),
            if (success) {
                // The success message formats the new cash value as a Double.
                fragment.requireContext().getString(R.string.changed_portfolio_cash, newCash)
            } else {
                fragment.requireContext().getString(R.string.error_updating_cash)
            },
            Toast.LENGTH_SHORT
        ).show()
    }
}
