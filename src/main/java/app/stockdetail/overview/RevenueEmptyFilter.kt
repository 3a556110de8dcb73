/*
 * Marks an earnings entry as empty only when both totalRevenue and totalIncome are null, so the
 * revenue chart drops it.
 */
package app.stockdetail.overview

import com.welmebex.android.network.responses.StockChartPageDataResponse

object RevenueEmptyFilter : Function1<StockChartPageDataResponse.Earning, Boolean> {
    override fun invoke(earning: StockChartPageDataResponse.Earning) =
        earning.totalRevenue == null && earning.totalIncome == null
}
