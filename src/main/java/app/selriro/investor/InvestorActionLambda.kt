/*
 * Picks one of three investor-screen actions by a fixed index. Index 0 builds a map from
 * transaction type (null included) to chart icon drawables. Index 1 forwards to the view model's
 * action click. Any other index launches the bio save in the view model's scope.
 */
package app.selriro.investor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

class InvestorActionLambda(
    private val viewModel: IndividualInvestorViewModel,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // Chart icon for each transaction type
            0 -> {
                val ctx = viewModel.resourceProvider
                val buy = ctx.getDrawable(R.drawable.chart_icon_buy)
                val sell = ctx.getDrawable(R.drawable.chart_icon_sell)
                val many = ctx.getDrawable(R.drawable.chart_icon_many)
                // Null and Unknown share the many icon; opening and adding shares map to buy,
                // reducing and closing map to sell.
                return mapOf(
                    null to many,
                    AssetTransactionType.Unknown to many,
                    AssetTransactionType.OpenPosition to buy,
                    AssetTransactionType.AddShares to buy,
                    AssetTransactionType.ReduceShares to sell,
                    AssetTransactionType.ClosePosition to sell,
                )

            }

            1 -> {
                viewModel.onActionClick()
                Unit
            }

            // Saves the edited bio
            else -> {
                // Read before launching, so the text saved is the field's value at the moment of
                // the call.
                val bio = viewModel.bioField.value as String
                viewModel.viewModelScope.launch {
                    updateBioCoroutine(viewModel, bio)
                }
                Unit
            }
        }
    }
}
