/*
 * Backs two unrelated four-argument callbacks, with mode deciding how the untyped arguments and
 * fields are read. In mode 0, data is the strategies list, extra is the page Modifier, and the
 * arguments carry the page index, composer and changed flags. In any other mode, data is the
 * Fragment, extra is the PortfolioViewModel, and the arguments are ticker, price, shares and
 * amount.
 */
package app.insiders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.portfolio2.changeShares
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

/**
 * Mode 0 draws one page of the strategies pager; any other mode forwards a share change
 * to the portfolio screen.
 */
class StrategyPagerLambda(
    private val mode: Int,
    private val data: Any?,
    private val extra: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        when (mode) {
            0 -> {
                val index = (second as Number).toInt()
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                // Start and end are both guarded by isTraceInProgress, so when no trace is running
                // neither call is made.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1824728495,
                        changed,
                        -1,
                        "com.welmebex.android.ui.insiderstocks.StrategiesHeader.<anonymous>.<anonymous> (InsidersStocksFragment.kt:256)"
                    )
                }
                // An index outside the list throws IndexOutOfBoundsException, so the pager must
                // ask only for pages within the list.
                val item = (data as List<*>).get(index) as InsidersStrategyModel
                val page: @Composable () -> Unit = {
                    StrategyPage(
                        item,
                        extra as Modifier
                    )
                }
                (page as (Composer, Int) -> Unit)(composer, 48)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                val ticker = first as String
                // Price and shares may be null, while amount accepts any Number, so an Int 5
                // becomes 5.0.
                val price = second as Double?
                val shares = third as Int?
                val amount = (fourth as Number).toDouble()
                (data as Fragment).changeShares(
                    extra as PortfolioViewModel,
                    ticker,
                    price,
                    shares,
                    amount
                )
            }
        }
    }
}
