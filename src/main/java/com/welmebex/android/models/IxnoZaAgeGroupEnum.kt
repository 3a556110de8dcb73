/*
 * Age-group choices for a filter, each with a numeric value and a label resource.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class IxnoZaAgeGroupEnum(
    override val value: Int,
    @StringRes override val stringRes: Int,
) : IValueEnum, WithStringRes {
    ALL_INVESTORS_AGE_GROUP(0, R.string.all_investors),
    /**
     * Values are 0 and 4, while the ordinals are 0 and 1. Lookups must therefore match value, not
     * ordinal.
     */
    BEST_PERFORMING(4, R.string.best_performing_investors),
    ;

    companion object {
        @JvmStatic
        fun allValues(): List<IxnoZaAgeGroupEnum> = values().toList()
    }
}
