/*
 * Numeric transaction codes, with buys and sells each split into informative and uninformative
 * kinds.
 */
package com.welmebex.android.networking

enum class TransactionType(override val value: Int) : IValueEnum {
    NONE(0),
    INFORMATIVE_SELL(1),
    INFORMATIVE_BUY(2),
    UNINFORMATIVE_BUY(3),
    UNINFORMATIVE_SELL(4),
    UNKNOWN(5),
}
