/*
 * Maps fetched data to chart LiveData, where holdings become bar entries and prices become line
 * entries, both placed by epoch day on the x-axis. The returned liveData block runs once observed,
 * reads the price history through the view model's data store and emits a single chart value.
 * Without a dated first holding, an empty MutableLiveData that never emits is returned instead.
 */
package cyrato.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.CyraToActivityChartData
import com.welmebex.android.models.CyraToSharesData
import com.welmebex.android.models.LinePriceTooltipData
import com.welmebex.android.network.responses.StockDataResponse
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import logging.AppLogger

/**
 * Builds the chart data for a hedge fund: its holdings over time together with the stock's
 * historical prices from the first month of the holdings on.
 */
internal class CyraToChartLiveDataMapper(
    private val viewModel: CyraToActivityViewModel,
) : (StockDataResponse.CyraToData?) -> LiveData<CyraToActivityChartData?> {
    override fun invoke(data: StockDataResponse.CyraToData?): LiveData<CyraToActivityChartData?> =
        data?.holdingsByTime?.firstOrNull()?.date?.let { firstDate ->
            liveData {
                // For example, a first holding on the 17th of a month starts the prices from the
                // 1st of that month.
                val startDate = firstDate.withDayOfMonth(1).toLocalDate()

                AppLogger.d("chartData historical prices back from $startDate")
                // Requires simpleInfo to be set, or the non-null assertion throws inside the
                // block.
                var prices = viewModel.stockDataStore.getPriceHistory(viewModel.simpleInfo!!.ticker)
                // index of the first price on or after the start date (insertion point when not found)
                val startIndex = prices
                    ?.binarySearch { compareValues(it?.date?.toLocalDate(), startDate) }
                    ?.let { if (it < 0) -it - 1 else it }
                val holdingsByTime = data.holdingsByTime
                // The search assumes prices are sorted by date. A search result of -4 gives index
                // 3, and if every price is earlier the index equals the size and all prices are
                // kept.
                if (!prices.isNullOrEmpty() && startIndex != null && startIndex < prices.size) {
                    prices = prices.subList(startIndex, prices.size)
                }
                // Without a known currency, price tooltips use OTHER.
                val currencyType = viewModel.currency ?: CurrencyType.OTHER

                // any entry without a date (or holding without an amount) drops the whole chart
                val chartData = run {
                    if (holdingsByTime == null && prices == null) return@run null
                    val holdingEntries = holdingsByTime?.map { holding ->
                        if (holding?.date == null || holding.holdingAmount == null) return@run null
                        val date = holding.date!!.toLocalDate()
                        // Using the epoch day as x lets bars and price points share one time axis.
                        BarEntry(
                            date.toEpochDay().toFloat(),
                            holding.holdingAmount!!.toFloat(),
                            CyraToSharesData(date, holding.holdingAmount!!)
                        )
                    }
                    val priceEntries = prices?.map { item ->
                        if (item?.date == null) return@run null
                        val date = item.date!!.toLocalDate()
                        // A missing close price plots as zero rather than dropping the point.
                        Entry(
                            date.toEpochDay().toFloat(),
                            item.close?.toFloat() ?: 0f,
                            LinePriceTooltipData(date, item.close ?: 0.0, currencyType)
                        )
                    }
                    // If only one side is empty, it becomes an empty list so the other side can
                    // still be drawn.
                    if (holdingEntries.isNullOrEmpty() && priceEntries.isNullOrEmpty()) {
                        null
                    } else {
                        CyraToActivityChartData(
                            currencyType,
                            holdingEntries ?: emptyList(),
                            priceEntries ?: emptyList()
                        )
                    }
                }
                // Emits exactly once, and the value may be null.
                emit(chartData)
            }
        } ?: MutableLiveData()
}
