/*
 * Recomputes the overall balance from the portfolio view model's current values and posts the
 * result to a MediatorLiveData. The input passed to invoke is ignored, so any source can trigger a
 * recompute. A portfolio id of 0 posts null. Any other id sums the position totals and combines
 * them with the broker summary's returns and the portfolio's cash.
 */
package app.portfolio2

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

class OverallBalanceUpdater(
    private val balanceLiveData: MediatorLiveData<OverallBalanceEntity?>,
    private val viewModel: PortfolioViewModel
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val output = with(viewModel) {
            val newBalance = if (portfolioId.value == 0) {
                null
            } else {
                val brokerModel = summaryFlow.value
                val portfolioModel = portfolioModel.value
                val totalCash = portfolioModel?.cash

                // Null positions give three zeros, so dCash then leaves out the cash; the cash
                // still goes in as the last argument.
                val (dCurrValue, dReturn, dCash) = sortedPositions.value?.let {
                    var dCurrValue = 0.0
                    var dReturn = 0.0
                    var dCash = totalCash ?: 0.0

                    it.forEach {
                        val invested = it.shares ?: 0.0
                        val returnDollars = it.weight ?: 0.0
                        val multiplier = it.multiplier ?: 1.0

                        dCurrValue += (it.priceChange * invested * multiplier)
                        dReturn += (returnDollars * it.changePercent)
                        dCash += (invested * it.price) * multiplier
                    }
                    // When the summed price change is non-zero, it replaces the weighted return.
                    // For example, cash 100 plus 2 shares at price 50, with priceChange 5 and
                    // multiplier 1, gives dCurrValue 10, dCash 200 and dReturn 10 / 200 * 100 = 5.
                    dReturn = if (dCurrValue != 0.0) (dCurrValue / dCash).times(100) else dReturn
                    Triple(
                        dCurrValue, dReturn, dCash
                    )
                } ?: Triple(
                    0.0, 0.0, 0.0
                )

                OverallBalanceEntity(
                    dCash.toDouble(),
                    dCurrValue.toDouble(),
                    dReturn.toDouble(),
                    brokerModel?.monthlyReturn,
                    brokerModel?.yearlyReturn,
                    brokerModel?.totalReturn,
                    totalCash ?: 0.0,
                )
            }
            newBalance
        }
        balanceLiveData.value = output

    }
}
