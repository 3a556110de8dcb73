/*
 * Lets the user change a position's share count through a decimal dialog prefilled with the
 * current count. Zero is treated as a removal and needs delete confirmation. The view model call
 * is wrapped in a loading state, and a toast reports the result.
 */
package dornero

import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.formatWithPattern
import com.welmebex.android.ui.setLoading
import com.welmebex.android.ui.showDecimalInputDialog
import com.welmebex.android.ui.showDeletePositionDialog

internal suspend fun DorneRoFragment.updateShares(model: PortfolioDorneRoModel) {
    val previousShares = model.numOfShares
    val pendingShares = showDecimalInputDialog(
        R.string.num_of_shares,
        R.string.enter_number_of_shares_hint,
        previousShares
    ) as Double?
    val shouldContinue = when {
        pendingShares == null -> false
        pendingShares == 0.0 -> showDeletePositionDialog(model.ticker, model.portfolioName, false) as Boolean
        pendingShares != previousShares -> true
        else -> false
    }

    val price = stockDetailViewModel.dynamicStockChange.value?.lastPrice

    // Without a last price the edit ends silently, even after confirmation.
    if (!shouldContinue || price == null) {
        return
    }

    binder?.root.setLoading(true, null)
    // Zero shares takes the same refreshPositionField path as removePortfolio. Any other count
    // goes through updateSharesAndPrice.
    val shareSuccessful = if (pendingShares != 0.0) {
        // pendingShares is non-null here, because a null entry makes shouldContinue false and
        // returns above.
        dorneRoViewModel.updateSharesAndPrice(
            model.portfolioId,
            model.assetId,
            pendingShares!!,
            price
        )
    } else {
        dorneRoViewModel.refreshPositionField(
            model.portfolioId,
            model.ticker,
            model.assetId,
            price
        )
    }
    // Cleared before the toast, unlike in removePortfolio.
    binder?.root.setLoading(false, null)

    val toastMsg = if (shareSuccessful) {
        // A successful zero-share removal also reports shares_updated, with the count formatted by
        // "###.##".
        getString(R.string.shares_updated, model.ticker, formatWithPattern("###.##", pendingShares!!))
    } else {
        getString(R.string.shares_updated_error, model.ticker)
    }
    Toast.makeText(requireContext(), toastMsg, Toast.LENGTH_SHORT).show()

}
