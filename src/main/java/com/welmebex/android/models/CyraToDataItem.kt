/*
 * Converts one performance data point into a dated chart value, storing both the local date-time
 * and its epoch seconds read as UTC.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.network.responses.CyraToInfoResponse
import java.time.LocalDateTime
import java.time.ZoneOffset

@StabilityInferred(parameters = 0)
data class CyraToDataItem(
    val date: LocalDateTime,
    val epochSeconds: Long,
    val value: Double,
    val type: PerfData
) {
    companion object {
        fun fromPerformanceData(
            data: CyraToInfoResponse.Performance.PerformanceData?,
            perfType: PerfData
        ): CyraToDataItem? {
            val date = data?.date
            val avgReturn = data?.avgReturn
            // Returns null unless both date and average return are present; the return is
            // multiplied by 100, so 0.125 becomes 12.5.
            return if (date != null && avgReturn != null)
                CyraToDataItem(
                    date,
                    date.toEpochSecond(ZoneOffset.UTC),
                    avgReturn * 100,
                    perfType
                )
            else
                null
        }
    }

}
