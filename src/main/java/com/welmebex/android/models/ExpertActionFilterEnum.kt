/*
 * Lists the analyst actions a filter offers, each with a label.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class ExpertActionFilterEnum(override val stringRes: Int) : IValueEnum, WithStringRes {
    RATED(stringRes = R.string.action_assigned),
    UPGRADED(stringRes = R.string.action_upgraded),
    DOWNGRADED(stringRes = R.string.action_downgraded),
    REITERATED(stringRes = R.string.action_reiterated),
    INITIATED_COVERAGE(stringRes = R.string.action_initiated),
    ;

    /**
     * Every entry shares value 1, so value does not tell entries apart; the entry itself or its
     * name does.
     */
    override val value = 1

    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
