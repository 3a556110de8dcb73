package dates

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The Sunday on or after this date: the day a (US) week starts, and the last day of the ISO week
 * this date is in (the calendar filters' "this week" runs up to it).
 */
fun LocalDate.startOfWeek(): LocalDate = with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
