package app.chart

import formatter.ChartDateFormatter
import java.time.LocalDateTime
import java.time.temporal.TemporalAccessor
import kotlin.math.roundToLong

/** x counts the minutes since the session's start time (the one-day chart). */
class IntradayAxisFormatter(val startTime: LocalDateTime) : ChartDateFormatter() {
    override fun dateAt(position: Float): TemporalAccessor = startTime.plusMinutes(position.roundToLong())
}
