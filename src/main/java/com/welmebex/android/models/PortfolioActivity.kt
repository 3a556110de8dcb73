/*
 * Enumerates the two sources of portfolio activity, each with a numeric value and a string
 * resource label. allValues returns both entries as a list in declaration order.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class PortfolioActivity(override val value: Int, override val stringRes: Int) :
    IValueEnum, WithStringRes {

    REPORTED(0, R.string.reported_by_me),
    VALIDATED(1, R.string.recorded_by_welmebex);


    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
