package composables

import android.text.InputType
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.databinding.InputPortfolioSharesBinding
import com.welmebex.android.entities.PortfolioType
import kotlinx.coroutines.launch

/**
 * The portfolio table's dialogs.
 */
object ButtonComposables {

    /**
     * Edits a holding: its average purchase price, entered as a number (handed to onPriceEntered in
     * the fragment's scope), or, for the user's own portfolios, its transactions opened instead.
     * Nothing opens for a row without a position.
     */
    fun showEditPositionDialog(
        fragment: Fragment,
        positionId: Int?,
        shares: Double?,
        portfolioType: PortfolioType?,
        onOpenTransactions: () -> Unit,
        onPriceEntered: suspend (Double) -> Any?,
    ) {
        if (positionId == null) return
        val binder = InputPortfolioSharesBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        binder.etPortfolioName.hint = fragment.getString(R.string.column_avg_purchase_price)
        binder.etPortfolioName.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        AlertDialog.Builder(fragment.requireContext(), R.style.customDialog)
            .setTitle(R.string.column_avg_purchase_price)
            .setView(binder.root)
            .setPositiveButton(R.string.OK) { d, _ ->
                binder.etPortfolioName.text.toString().toDoubleOrNull()?.let { price ->
                    fragment.lifecycleScope.launch { onPriceEntered(price) }
                }
                d.dismiss()
            }
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .apply {
                if (portfolioType == PortfolioType.USER) {
                    setNeutralButton(R.string.column_transactions) { d, _ ->
                        d.dismiss()
                        onOpenTransactions()
                    }
                }
            }
            .show()
    }
}
