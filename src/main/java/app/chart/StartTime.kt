/*
 * Turns a chart position into a timestamp by counting whole minutes from startTime; 90.7 truncates
 * to 90, giving startTime plus 90 minutes.
 */
package app.chart

import formatter.ChartDateFormatter
import java.time.LocalDateTime
import java.time.temporal.TemporalAccessor

data class StartTime(private val startTime: LocalDateTime) : ChartDateFormatter() {
    override fun dateAt(position: Float): TemporalAccessor
            = startTime.plusMinutes(position.toLong())
}
