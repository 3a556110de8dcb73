/*
 * Buckets how long a top score has held, valued 1 to 5.
 */
package com.welmebex.android.entities

enum class TopScoreSince(override val value: Int) : IValueEnum {
    ONE_DAY(1),
    WEEK(2),
    TWO_WEEKS(3),
    FOUR_WEEKS(4),
    MORE_THAN_4_WEEKS(5)
}
