package com.welmebex.android.models

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import java.time.LocalDate

/**
 * A month of traffic with the visits of every device and visitor type, the selected device and
 * visitor type, and the stock price that month.
 */
data class GarsaNorChartFullDataInstance(
    val visits: Map<Pair<DeviceType?, VisitorType?>, Long>,
    val deviceType: DeviceType,
    val visitorType: VisitorType,
    val value: Double?,
    val date: LocalDate
)
