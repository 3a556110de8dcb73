/*
 * Removes one position after the user confirms, then calls refreshPositionField with a loading
 * state shown on the root view. It reports the outcome in a toast naming the ticker and portfolio.
 */
package dornero

import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.setLoading
import com.welmebex.android.ui.showDeletePositionDialog

internal suspend fun DorneRoFragment.removePortfolio(model: PortfolioDorneRoModel) {
    // The result is cast to Boolean. Declining returns before any loading state or view model
    // call.
    val shouldProceed = showDeletePositionDialog(
        model.ticker,
        model.portfolioName,
        false
    ) as Boolean

    if (!shouldProceed) {
        return
    }

    binder?.root.setLoading(true, null)

    // Without a current last price, 0.0 is sent.
    val price = stockDetailViewModel.dynamicStockChange.value?.lastPrice ?: 0.0
    val success = dorneRoViewModel.refreshPositionField(
        model.portfolioId,
        model.ticker,
        model.assetId,
        price
    )

    val msg = if (success) {
        R.string.dialog_removed_from_portfolio
    } else {
        R.string.dialog_error_remove_from_portfolio
    }

    Toast.makeText(
        requireContext(),
        getString(msg, model.ticker, model.portfolioName),
        Toast.LENGTH_SHORT
    )
        .show()

    // Runs after either outcome, once the toast is shown.
    binder?.root.setLoading(false, null)
}
