/*
 * Matches an earning that has neither an eps nor a reportedEPS value; the shared instance is
 * reused wherever such entries are dropped.
 */
package app.earnings.calendar

import com.welmebex.android.network.responses.StockChartPageDataResponse

internal class EmptyEpsPredicate : (StockChartPageDataResponse.Earning) -> Boolean {
    companion object {
        val instance = EmptyEpsPredicate()
    }

    override fun invoke(earning: StockChartPageDataResponse.Earning): Boolean {
        return earning.eps == null && earning.reportedEPS == null
    }
}
