/*
 * Codes don't follow period length: TWO_YEARS is 1 and ONE_MONTH is 4.
 */
package com.welmebex.android.entities

enum class CoveringPeriod(override val value: Int) : IValueEnum {
    ONE_MONTH(4), THREE_MONTHS(2), ONE_YEAR(3), TWO_YEARS(1), NONE(-1);
}
