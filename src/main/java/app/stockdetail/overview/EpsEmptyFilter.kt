/*
 * Marks an earnings entry as empty only when both eps and reportedEPS are null, so the EPS chart
 * drops it.
 */
package app.stockdetail.overview

import com.welmebex.android.network.responses.StockChartPageDataResponse

object EpsEmptyFilter : Function1<StockChartPageDataResponse.Earning, Boolean> {
    override fun invoke(earning: StockChartPageDataResponse.Earning) =
        earning.eps == null && earning.reportedEPS == null
}
