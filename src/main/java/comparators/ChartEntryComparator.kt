package comparators

import com.welmebex.android.models.EarningsCalendarModel
import models.serializable.MonthlyReturn

/**
 * The orders of the chart series and calendars, one case each (the callers pass the case):
 * 0 = earnings calendar rows by date, 10 = monthly returns by month, oldest first. Other cases
 * order entries that are Comparable by their natural order.
 */
class ChartEntryComparator(private val caseIndex: Int = 0) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = when (caseIndex) {
        0 -> compareValues((first as EarningsCalendarModel).date, (second as EarningsCalendarModel).date)
        10 -> (first as MonthlyReturn).date.compareTo((second as MonthlyReturn).date)
        else -> @Suppress("UNCHECKED_CAST") compareValues(first as Comparable<Any>?, second as Comparable<Any>?)
    }
}
