/*
 * Time spans whose codes don't follow their declaration order.
 */
package com.welmebex.android.entities

enum class PeriodType(
    override val value: Int
) : IValueEnum {

    MONTH(4),
    QUARTER(2),
    YEAR(3),
    TWO_YEARS(1),
    NONE(0)

}
