package app.portfolio2

import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.ui.showDecimalInputDialog
import com.welmebex.android.ui.showLoading

/**
 * Reads the current cash as the dialog's starting value; it may be null when no cash value is
 * loaded yet.
 */
class PortfolioCashEditor(private val fragment: PortfolioFragment) {
    suspend fun run() {
        val currentCashValue = fragment.portfolioViewModel.currentCashValue.value
        val currentValue = currentCashValue?.cashValue
        val newCash = showDecimalInputDialog(
            fragment,
            R.string.change_cash_title,
            R.string.change_cash_hint,
            currentValue,
        )
        // A null result ends the edit with no loading state, no update and no toast.
        newCash ?: return

        val firstStep = fragment.binding?.balanceLayout?.root

        firstStep.showLoading(true, null)
        val success = fragment.portfolioViewModel.refreshOnBalanceChange(newCash)
        // Reads the binding again after suspending, so this targets whatever view exists now,
        // which may differ from firstStep.
        fragment.binding?.balanceLayout?.root.showLoading(false, null)

        Toast.makeText(
            fragment.requireContext(),
            if (success) {
                fragment.requireContext().getString(R.string.changed_portfolio_cash, newCash)
            } else {
                fragment.requireContext().getString(R.string.error_updating_cash)
            },
            Toast.LENGTH_SHORT
        ).show()
    }
}
