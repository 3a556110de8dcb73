/*
 * Changes how many shares of one ticker the portfolio holds. Inside the fragment's lifecycle scope
 * it reads a number from a dialog. Zero removes the position after a confirmation prompt, and any
 * other value goes to changePortfolioShares, cut to a whole number by toInt. The stock list shows
 * a loading state while the view model call runs, then a toast reports success or failure.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.ui.getNumberInputDialog
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.promptDeletePositionFromPortfolio
import kotlinx.coroutines.launch

class OnAddSharesClicked(   private val frag: PortfolioFrag

) : Function2<String, Int?, Unit> {

    override operator fun invoke(ticker: String, currentShares: Int?) {

        Log.d(
            frag.TAG,
            "onChangeSharesClicked: $ticker, currentShares $currentShares"
        )

        frag.lifecycleScope.launch {

            // A dismissed dialog gives null and ends the coroutine with nothing changed.
            val shares =
                frag.getNumberInputDialog(
                    R.string.num_of_shares,
                    R.string.enter_number_of_shares_hint
                )
                    ?: return@launch

            // Only exactly 0.0 means delete, so 0.4 is not deleted but still reaches
            // changePortfolioShares as 0.
            val isDelete = shares == 0.0
            val shouldContinue = if (isDelete) {
                frag.promptDeletePositionFromPortfolio(
                    ticker,
                    frag.portfolioViewModel.portfolioName.value ?: "",
                    frag.portfolioViewModel.isWatchlist.value ?: false
                )
            } else true

            if (!shouldContinue) return@launch

            frag.viewBinder?.detailedPortfolioList?.rvDetailedStocks.isLoading(
                true
            )

            val success =
                if (isDelete)
                    frag.portfolioViewModel.removeStock(ticker)
                else {
                    // A null current count is passed on as 0.
                    frag.portfolioViewModel.changePortfolioShares(
                        ticker,
                        currentShares ?: 0,
                        shares.toInt()
                    )
                }

            val message =
                if (success) "$ticker shares updated to ${shares.toInt()}"
                else "Error updating shares for $ticker"

            Toast.makeText(frag.requireContext(), message, Toast.LENGTH_SHORT).show()

            frag.viewBinder?.detailedPortfolioList?.rvDetailedStocks.isLoading(
                false
            )

        }

    }

}
