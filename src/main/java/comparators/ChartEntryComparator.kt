package comparators

import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.network.responses.DividendsGraphDataResponse
import com.welmebex.android.network.responses.StockChartPageDataResponse
import models.serializable.MonthlyReturn

/**
 * The orders of the chart series and calendars, one case each (the callers pass the case):
 * 0 = earnings calendar rows by date, 10 = monthly returns by month, oldest first; 19 = a
 * dividends chart's payouts, newest first; 21 = a stock's earnings reports by date, oldest first;
 * 22 = the same reports newest first. Other cases order entries that are Comparable by their
 * natural order.
 */
class ChartEntryComparator(private val caseIndex: Int = 0) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = when (caseIndex) {
        0 -> compareValues((first as EarningsCalendarModel).date, (second as EarningsCalendarModel).date)
        10 -> (first as MonthlyReturn).date.compareTo((second as MonthlyReturn).date)
        19 -> compareValues((second as DividendsGraphDataResponse).date, (first as DividendsGraphDataResponse).date)
        21 -> compareValues((first as StockChartPageDataResponse.Earning?)?.date, (second as StockChartPageDataResponse.Earning?)?.date)
        22 -> compareValues((second as StockChartPageDataResponse.Earning).date, (first as StockChartPageDataResponse.Earning).date)
        else -> @Suppress("UNCHECKED_CAST") compareValues(first as Comparable<Any>?, second as Comparable<Any>?)
    }
}
