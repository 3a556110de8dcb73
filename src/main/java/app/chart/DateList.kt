/*
 * Maps a chart x position to an entry of a fixed date list, using the position as an index.
 */
package app.chart

import formatter.ChartDateFormatter
import java.time.temporal.TemporalAccessor

data class DateList(private val dates: List<TemporalAccessor>) : ChartDateFormatter() {
    override fun dateAt(position: Float): TemporalAccessor? {
        // Clamps to the ends and truncates fractions: with 5 dates, -1 gives 0, 7 gives 4, 2.9
        // gives 2; an empty list yields null.
        val index = when {
            position < 0 -> 0
            position >= dates.size -> dates.size - 1
            else -> position.toInt()
        }
        return dates.getOrNull(index)
    }
}
