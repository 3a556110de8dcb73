package com.welmebex.android.ui.calendar

import com.welmebex.android.models.CalendarModel
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.IPOCalendarModel

/**
 * The filter values a calendar row is matched by: its market, and its market cap, impact or IPO
 * status.
 */
private val CalendarModel.filterValues: List<Enum<*>?>
    get() = when (this) {
        is DividendsCalendarModel -> listOf(countryFilter, marketCapFilter)
        is EarningsCalendarModel -> listOf(countryFilter, marketCapFilter)
        is EconomicCalendarModel -> listOf(countryFilter, impactLevel)
        is HolidaysCalendarModel -> listOf(countryFilter)
        is IPOCalendarModel -> listOf(countryFilter, type)
    }

/**
 * The rows a filter's selection lets through: those whose value of the selection's kind (market,
 * market cap, impact, status) is selected. A null or empty selection lets every row through.
 */
fun <T> List<T>.filterByList(selection: Collection<*>?): List<T> {
    val selected = selection.orEmpty().filterIsInstance<Enum<*>>()
    if (selected.isEmpty()) return this
    val kind = selected.first().declaringJavaClass
    return filter { row ->
        val values = (row as? CalendarModel)?.filterValues ?: return@filter true
        values.any { it != null && it.declaringJavaClass == kind && it in selected }
    }
}

/**
 * A single choice as a selection of one (null: every row).
 */
fun <T> List<T>.filterByList(selection: Enum<*>?): List<T> = filterByList(listOfNotNull(selection))

/**
 * The calendar page's rows, kept in cache under the page and the rows, so the same rows give
 * back the same list.
 */
@Suppress("UNCHECKED_CAST")
fun <V : Any> List<*>.getOrCreateList(type: CalendarList, cache: MutableMap<String, V>): List<CalendarModel> =
    cache.getOrPut("${type.name}:${hashCode()}") { filterIsInstance<CalendarModel>() as V } as List<CalendarModel>
