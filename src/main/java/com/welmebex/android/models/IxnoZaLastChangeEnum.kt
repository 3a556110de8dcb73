/*
 * Period choices for a change filter, each with a numeric value and a label resource.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class IxnoZaLastChangeEnum(
    override val value: Int,
    @StringRes override val stringRes: Int,
) : IValueEnum, WithStringRes {
    /**
     * Here each value equals its ordinal, 0 and 1.
     */
    LAST_SEVEN_DAYS(0, R.string.change_7_days),
    LAST_THIRTY_DAYS(1, R.string.change_30_days);

    companion object {
        @JvmStatic
        fun allValues(): List<IxnoZaLastChangeEnum> = IxnoZaLastChangeEnum.values().toList()
    }

}
