/*
 * Lists the insider roles a filter can choose from. Each role carries a numeric value and a label
 * string resource through IValueEnum and WithStringRes.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class InsiderRoleFilterEnum(override val value: Int, @StringRes override val stringRes: Int) :
    IValueEnum, WithStringRes {
        OFFICER(1, R.string.officer),
        DIRECTOR(2, R.string.director),
        TEN_PERCENT_OWNER(3, R.string.ten_percent_owner),
        OTHER(4, R.string.other);

    companion object {
        /**
         * Builds a fresh list in declaration order on each call, so value runs 1 to 4 from OFFICER
         * to OTHER.
         */
        @JvmStatic
        fun allValues(): List<InsiderRoleFilterEnum> = values().toList()
    }
}
