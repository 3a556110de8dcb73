package com.welmebex.android.ui.myperformance

import analytics.AnalyticsEvent
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum

/** The my-performance screen's analytics events. */
object MyPerformanceEvents {

    /** The empty portfolio's stock search gained (prev = true) or lost focus, on the given performance tab. */
    @Suppress("FunctionName")
    fun SearchStockClicked(tab: Enum<*>, prev: Boolean): AnalyticsEvent =
        AnalyticsEvent.builder().apply {
            setEvent(GaEventEnum.BUTTON)
            setLocation(GaLocationEnum.MY_PERFORMANCE)
            setElement(GaElementEnum.ADD_SYMBOL)
            action = if (prev) "focus" else "blur"
            setCustomDimens(mapOf("tab" to tab.name))
        }.build()
}
