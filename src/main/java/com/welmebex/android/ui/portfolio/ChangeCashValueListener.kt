/*
 * Click handler that asks the user for a new cash amount and, in the fragment's lifecycle
 * coroutine scope, sends it to the portfolio view model, then reports the outcome in a toast.
 */
package com.welmebex.android.ui.portfolio

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.ui.getNumberInputDialog
import com.welmebex.android.ui.isLoading
import kotlinx.coroutines.launch

internal class ChangeCashValueListener(private val frag: PortfolioFrag) : (View) -> Unit {

    override fun invoke(it: View) {
        frag.lifecycleScope.launch {

            // A null result from the dialog ends the coroutine without changing anything.
            val d = frag.getNumberInputDialog(R.string.change_cash_title,
                R.string.change_cash_hint, true
            ) ?: return@launch

            val currentValue = d.toDouble()

            // The balance card shows loading only while the suspending update runs.
            frag.viewBinder?.overallBalanceCard?.root.isLoading(true)
            val success = frag.portfolioViewModel.changePortfolioCashValue(d.toDouble())
            frag.viewBinder?.overallBalanceCard?.root.isLoading(false)

            val msg = if (success)
                "Changed portfolio Cash value to $d$"
            else
                "Error updating cash value"
            Toast.makeText(frag.requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
