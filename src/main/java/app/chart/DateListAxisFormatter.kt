package app.chart

import formatter.ChartDateFormatter
import java.time.LocalDateTime
import java.time.temporal.TemporalAccessor
import kotlin.math.roundToInt

/** x is an index into the chart's dates (oldest first); positions outside the list have no date. */
class DateListAxisFormatter(val dates: List<LocalDateTime>) : ChartDateFormatter() {
    override fun dateAt(position: Float): TemporalAccessor? = dates.getOrNull(position.roundToInt())
}
