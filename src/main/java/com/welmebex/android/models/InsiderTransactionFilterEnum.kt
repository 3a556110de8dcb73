/*
 * Lists the insider transaction kinds a filter can choose from. Each constant pairs a numeric
 * value and a label with the TransactionType of the same name, so a chosen filter maps directly to
 * its network type through networkEnum.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.entities.WithStringRes

/**
 * networkEnum is held per constant rather than derived, so the numeric value and the
 * TransactionType can differ without affecting each other.
 */
enum class InsiderTransactionFilterEnum(
    override val value: Int,
    @StringRes override val stringRes: Int,
    val networkEnum: TransactionType,
) :
    IValueEnum, WithStringRes {
    INFORMATIVE_SELL(1, R.string.informative_sell, TransactionType.INFORMATIVE_SELL),
    INFORMATIVE_BUY(2, R.string.informative_buy, TransactionType.INFORMATIVE_BUY),
    UNINFORMATIVE_BUY(3, R.string.uninformative_buy, TransactionType.UNINFORMATIVE_BUY),
    UNINFORMATIVE_SELL(4, R.string.uninformative_sell, TransactionType.UNINFORMATIVE_SELL);

    companion object {
        @JvmStatic
        fun allValues(): List<InsiderTransactionFilterEnum> = values().toList()
    }
}
