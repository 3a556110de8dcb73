/*
 * Warning kinds keyed by integer value: none 0, analyst 1, stock 2.
 */
package com.welmebex.android.entities

enum class WarningType(override val value: Int) : IValueEnum {
    NONE(0),
    STOCK_WARNING(2),
    ANALYST_WARNING(1);
}
