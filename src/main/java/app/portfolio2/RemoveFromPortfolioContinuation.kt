/*
 * Asks the user to confirm removing a position, then removes the ticker through the view model. It
 * then shows a short toast naming the ticker, whether it was a watchlist or a portfolio, and
 * whether the removal succeeded. Declining the prompt returns without removing anything or showing
 * a toast.
 */
package app.portfolio2

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioStockRow
import com.welmebex.android.ui.promptDeletePositionFromPortfolio
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

suspend fun removeFromPortfolio(fragment: Fragment,
    stockRow: PortfolioStockRow, vm: PortfolioViewModel) {

    val isConfirmedToDelete =
        fragment.promptDeletePositionFromPortfolio(
            stockRow.ticker,
            vm.portfolioName.value ?: "N/A",
            vm.isPortfolioEmpty.value ?: false)

    if (!isConfirmedToDelete) {
        return
    }

    val isSuccessful = vm.removeTicker(
        stockRow.ticker, stockRow.assetId, stockRow.numOfShares)

    // This is read after removeTicker returns, so the label reflects the view model's state after
    // the removal.
    val portfolioType = fragment
        .requireContext()
        .getString(if (vm.isPortfolioEmpty.value == true) R.string.watchlist else R.string.portfolio)

    val messageTemplate = if (isSuccessful) {
        R.string.ticker_removed_success_prompt
    } else {
        R.string.ticker_removed_failure_prompt
    }
    val message = fragment.requireContext().getString(messageTemplate,
        stockRow.ticker,
        portfolioType)

    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}
