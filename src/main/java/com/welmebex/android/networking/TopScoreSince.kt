/*
 * Codes 1 to 5 for time spans, running from one day to more than four weeks.
 */
package com.welmebex.android.networking

enum class TopScoreSince(override val value: Int) : IValueEnum {
    ONE_DAY(1),
    WEEK(2),
    TWO_WEEKS(3),
    FOUR_WEEKS(4),
    MORE_THAN_4_WEEKS(5),
}
