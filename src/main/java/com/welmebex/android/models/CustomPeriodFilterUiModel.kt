/*
 * Holds the state of a single-choice period filter: a row is picked through select, which writes
 * selectedPeriod, and sortState turns that choice into the filter's label, adding start and end
 * dates for a custom range. The dates for today, tomorrow and the week's bounds are fixed when the
 * object is built, and isInPeriod tests a date against them or against a custom range's ends.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import dates.startOfWeek
import filters2.FilterRowModel
import filters2.SortableColumns
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.label.Formatters
import app.label.ResourceText
import app.label.TextLabel

class CustomPeriodFilterUiModel(scope: CoroutineScope) : SortableColumns {

    override val position = R.string.filter_period_title

    override val selectedIndex: Int? = null

    /**
     * Starts at TODAY, so the label shows that period until another row is picked.
     */
    val selectedPeriod: MutableStateFlow<CalendarCustomPeriods> =
        MutableStateFlow(CalendarCustomPeriods.TODAY)

    /**
     * Each row carries its period as the value that select reads back.
     */
    override val items = listOf(CalendarCustomPeriods.TODAY, CalendarCustomPeriods.TOMORROW, CalendarCustomPeriods.THIS_WEEK)
        .map { FilterRowModel(it.stringRes, it) }


    val customPeriod = MutableStateFlow(
        CalendarCustomPeriods.CUSTOM(
            startingDate = LocalDate.now(),
            endingDate = LocalDate.now().startOfWeek()
        )
    )


    /**
     * Eager sharing starts collecting at construction, so the null start value is replaced as soon
     * as the first mapping runs.
     */
    override val sortState: StateFlow<TextLabel?> = selectedPeriod
        .map {
            when (it) {
                is CalendarCustomPeriods.CUSTOM -> {
                    ResourceText(it.stringRes,
                        Formatters.monthDay.format(it.startingDate),
                        Formatters.monthDay.format(it.endingDate))
                }
                else -> {
                    ResourceText(it.stringRes)
                }
            }

        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    init {
        scope.launch {

        }
    }

    override val isSorted: Boolean = false

    val isSingleChoice: Boolean = true

    override val isExpanded: Boolean = false

    /**
     * Taken once at construction, so an instance kept past midnight still tests against the
     * earlier day.
     */
    private val today = LocalDate.now()
    private val tomorrow = today.plusDays(1)
    internal val thisWeekEnd = today.startOfWeek().plusDays(1)
    /**
     * dayOfWeek runs from 1 for Monday to 7 for Sunday, so on a Wednesday this is the Sunday three
     * days back. THIS_WEEK compares strictly, so that Sunday itself is left out.
     */
    private val thisWeekStart = today.minusDays(today.dayOfWeek.value.toLong())

    /**
     * The dates a period's calendar is fetched for: a custom range as chosen; any other period,
     * the week from weekStart to this week's end (its rows are then kept by isInPeriod).
     */
    fun dateRange(period: CalendarCustomPeriods, weekStart: LocalDate): Pair<LocalDate, LocalDate> =
        if (period is CalendarCustomPeriods.CUSTOM) period.startingDate to period.endingDate
        else weekStart to thisWeekEnd

    // Range bounds are exclusive, so the custom range is widened by a day on each side.
    fun isInPeriod(date: LocalDate?, period: CalendarCustomPeriods): Boolean {
        if (date == null) return false
        return when (period) {
            CalendarCustomPeriods.TODAY -> date == today
            CalendarCustomPeriods.TOMORROW -> date == tomorrow
            CalendarCustomPeriods.THIS_WEEK ->  return date.isBefore(thisWeekEnd) && date.isAfter(thisWeekStart)
            is CalendarCustomPeriods.CUSTOM -> return date.isBefore(period.endingDate.plusDays(1)) && date.isAfter(period.startingDate.minusDays(1))
        }
    }


    override fun select(item: FilterRowModel) {
        // The cast throws if a row's value is not a CalendarCustomPeriods; every row in items
        // meets this.
        selectedPeriod.value = item.value as CalendarCustomPeriods
    }


    override val hasFilter = false

    override fun clear() {

    }
}
