/*
 * Numeric warning codes; ANALYST_WARNING is 1 and STOCK_WARNING is 2, which differs from their
 * order here.
 */
package com.welmebex.android.networking

enum class WarningType(override val value: Int)  : IValueEnum {
    NONE(0), STOCK_WARNING(2), ANALYST_WARNING(1)
}
