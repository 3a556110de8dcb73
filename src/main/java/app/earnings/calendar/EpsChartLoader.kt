/*
 * Builds and caches an EPS chart for one earnings-calendar row, then publishes the row with its
 * chart as the selected date. The network is hit only when the view model's per-ticker cache has
 * no entry; the response becomes estimated and reported EPS columns over up to six quarters, plus
 * a headline label. A null response leaves the cache unset, so the published pair then holds null.
 */
package app.earnings.calendar

import app.api.getBodyOrReport
import comparators.ChartEntryComparator
import app.chart.FinancialsGraphDataType
import app.chart.GraphColumn
import com.welmebex.android.R
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.models.EarningsCalendarChartData
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.network.responses.StockChartPageDataResponse
import com.welmebex.android.ui.SwitchLambda
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel

internal class EpsChartLoader(
    private val viewModel: EarningsCalendarViewModel,
    private val earningsModel: EarningsCalendarModel
) {
    suspend fun load() {
        val shouldLoad = viewModel.itemsCache[earningsModel.ticker] == null
        if (shouldLoad) {
            val rsp = viewModel.api.getStockChartPageData(
                    earningsModel.ticker,
                    BenchmarkType.NAIVE,
                    PeriodType.YEAR
                ).getBodyOrReport(SwitchLambda.ignoreResponseC)

            rsp?.let {
                // Entries are ordered with ChartEntryComparator, and the last one that has a
                // fiscal period or year supplies the headline label.
                val lastTime = it.earnings
                    ?.sortedWith(ChartEntryComparator(21))
                    ?.filter { c -> c?.fiscalPeriod != null || c?.fiscalYear != null }
                    ?.lastOrNull()
                // With no such entry the label falls back to "-".
                val label =
                    "Q${lastTime?.fiscalPeriod} ${lastTime?.fiscalYear}".takeIf { lastTime != null }
                        ?: "-"

                // Null entries and entries with no EPS at all are removed, then after a second
                // ordering only the first six are kept.
                val yog = it.earnings?.asSequence()
                    ?.filterNotNull()
                    ?.filterNot(EmptyEpsPredicate.instance)
                    ?.sortedWith(ChartEntryComparator(22))
                    ?.take(6)
                    ?.toList().orEmpty()

                val aqtr = mutableListOf<Double>()
                val qtr = mutableListOf<Double>()
                val labels = mutableListOf<String>()

                // The three lists grow together, so the columns and labels line up index by index.
                yog.forEach {
                    // A missing or unparsable value is plotted as 0.0; for example, eps "1.25"
                    // with reportedEPS null gives 1.25 and 0.0.
                    aqtr.add(it.eps?.toDoubleOrNull() ?: 0.0)
                    qtr.add(it.reportedEPS?.toDoubleOrNull() ?: 0.0)
                    labels.add("Q${it.fiscalPeriod} ${it.fiscalYear}")
                }

                val columns = listOf(
                    GraphColumn(
                        viewModel.resourceWrapper.getString(R.string.estimated_eps),
                        R.color.plus_purple,
                        R.color.plus_purple,
                        aqtr.map { it.toFloat() }
                    ),
                    GraphColumn(
                        viewModel.resourceWrapper.getString(R.string.reported_eps),
                        R.color.text,
                        R.color.text,
                        qtr.map { it.toFloat() }
                    )
                )
                EarningsCalendarChartData(
                    earningsModel.ticker,
                    FinancialsGraphDataType(
                        earningsModel.currencyType,
                        columns,
                        labels
                    ),
                    label
                ).apply {
                    // Storing under the ticker makes later loads for that ticker skip the request.
                    viewModel.itemsCache[earningsModel.ticker] = this
                }
            }
        }

        // Reading back from the cache covers both a cache hit and a fresh build; if nothing was
        // stored, the pair carries null.
        viewModel.selectedDate.value = earningsModel to viewModel.itemsCache[earningsModel.ticker] as EarningsCalendarChartData?
    }

}
