/*
 * Lists dividend yield filter choices, each with the name used in JSON, a numeric value from 1 to
 * 4 and a label.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class DividendYieldFilterEnum(val jsonName: String, override val value: Int, override val stringRes: Int): IValueEnum, WithStringRes {
    NONE("none", value = 1, R.string.dividend_none),
    POSITIVE("positive", value = 2, R.string.dividend_positive),
    HIGH("high", value = 3, R.string.dividend_high),
    VERY_HIGH("veryHigh", value = 4, R.string.dividend_very_high),
    ;

    /**
     * allValues returns the entries in declaration order, NONE first.
     */
    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
