package dates

import java.time.LocalDate

/** The day's offset within its week: 0 on a Monday up to 6 on a Sunday. */
fun LocalDate.dayOffset(): Long = dayOfWeek.ordinal.toLong()
