package dates

import java.time.LocalDate

/** The day's offset within its week: 0 on a Monday up to 6 on a Sunday. */
fun LocalDate.dayOffset(): Long = dayOfWeek.ordinal.toLong()

/** The days left in the date's week after it: 6 on a Monday down to 0 on a Sunday. */
fun LocalDate.daysLeftInWeek(): Long = 6 - dayOffset()
