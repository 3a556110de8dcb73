package comparators

import models.serializable.MonthlyReturn

/**
 * The orders of the chart series, one case each (the callers pass the case): 10 = monthly returns
 * by month, oldest first. Other cases order entries that are Comparable by their natural order.
 */
class ChartEntryComparator(private val caseIndex: Int = 0) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = when (caseIndex) {
        10 -> (first as MonthlyReturn).date.compareTo((second as MonthlyReturn).date)
        else -> @Suppress("UNCHECKED_CAST") compareValues(first as Comparable<Any>?, second as Comparable<Any>?)
    }
}
