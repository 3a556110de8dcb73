/*
 * Classifies a transaction as buy or sell, informative or not, valued 0–5.
 */
package com.welmebex.android.entities

enum class TransactionType(override val value: Int) : IValueEnum {

    NONE(0),

    INFORMATIVE_SELL(1),

    INFORMATIVE_BUY(2),

    UNINFORMATIVE_BUY(3),

    UNINFORMATIVE_SELL(4),

    UNKNOWN(5);
}
