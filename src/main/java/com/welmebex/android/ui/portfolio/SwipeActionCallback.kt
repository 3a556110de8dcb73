/*
 * Swipe handler for a portfolio row: in the fragment's lifecycle scope it asks the user to confirm
 * deleting the ticker, then removes it through the view model while the list shows loading, and
 * toasts the result.
 */
package com.welmebex.android.ui.portfolio

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.promptDeletePositionFromPortfolio
import kotlinx.coroutines.launch

internal class SwipeActionCallback(private val frag: PortfolioFrag): (SimpleStockRow) -> Unit {

    override fun invoke(it: SimpleStockRow) {
        frag.lifecycleScope.launch {

            val ticker = it.ticker
            // Missing view model values fall back to "N/A" and false, so the prompt always gets
            // non-null arguments.
            val portfolio = frag.portfolioViewModel.portfolioName.value ?: "N/A"
            val isWatchlist = frag.portfolioViewModel.isWatchlist.value ?: false

            // Declining the prompt skips everything below, so the list never enters loading.
            if (frag.promptDeletePositionFromPortfolio(
                    ticker, portfolio, isWatchlist
                )
            ) {
                frag.viewBinder?.rvBasicPortfolio?.isLoading(true)

                val removed = frag.portfolioViewModel.removeStock(ticker)

                val type = if (frag.portfolioViewModel.isWatchlist.value == true) "Watchlist"
                else "portfolio"

                val msg = if (removed) "${it.ticker} removed from $type"
                else "Error removing ${it.ticker} from portfolio"

                Toast.makeText(frag.requireContext(), msg, Toast.LENGTH_SHORT).show()

                frag.viewBinder?.rvBasicPortfolio?.isLoading(false)
            }
        }
    }
}
