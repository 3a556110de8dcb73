package com.welmebex.android.ui.screeners.etfscreener

import analytics.AnalyticsEvent
import filters2.FilterRowModel
import filters2.SortableColumns

/** The ETF screener's analytics events. */
object ScreenerEnums {
    /** An option picked in one of the screener's filters. */
    @Suppress("FunctionName")
    fun EtfScreenerFilterClickEvent(filterName: String, selectedOptionName: String) = AnalyticsEvent(
        gaEventName = "filter_click",
        gaLocation = "etf_screener",
        gaElementName = filterName,
        gaEventAction = selectedOptionName
    )
}

/** A filter's name for analytics: its options' enum ("SmartScore" for SmartScoreFilterEnum). */
val SortableColumns.filterLabel: String
    get() = items.firstOrNull()?.value?.javaClass?.simpleName
        ?.removeSuffix("Enum")?.removeSuffix("Filter") ?: "filter"

/** An option's name for analytics: its enum constant, lower case. */
fun FilterRowModel.getTrackerLabel(): String =
    (value as? Enum<*>)?.name?.lowercase() ?: value.toString()
