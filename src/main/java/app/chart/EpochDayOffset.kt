/*
 * Turns a chart position into a date counted in days from epochDay.
 */
package app.chart

import formatter.ChartDateFormatter
import java.time.LocalDate
import java.time.temporal.TemporalAccessor
import kotlin.math.roundToLong

data class EpochDayOffset(val epochDay: LocalDate, val x: Long = 0) : ChartDateFormatter() {
    override fun dateAt(position: Float): TemporalAccessor {
        // Rounds to the nearest day and, unless that equals x, offsets epochDay by it: 2.6 gives
        // epochDay plus 3 days.
        val longPos = position.roundToLong()
        return when {
            longPos > x -> epochDay.plusDays(longPos)
            longPos < x -> epochDay.plusDays(longPos)
            else -> epochDay
        }
    }
}
