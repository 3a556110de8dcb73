package formatter

import java.time.temporal.TemporalAccessor

/**
 * Turns a chart's x position into the date it stands for: by index into a date list, as a day
 * offset from a start day, or as minutes from a start time.
 */
abstract class ChartDateFormatter {
    abstract fun dateAt(position: Float): TemporalAccessor?
}
