/*
 * Describes one filter option: its title, the filter it drives and the values it offers.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R

data class FilterModel(
    @StringRes val titleRes: Int,
    val filter: WelmebexFilter,
    val allValuesList: List<Any>,
    @StringRes val allValuesRes: Int? = null,
    @StringRes val noValuesRes: Int? = null,
    val isPremium: Boolean = true
) {
    /**
     * Uses the period chip title and keeps the other defaults, with no labels and premium on.
     */
    constructor(filter: WelmebexFilter, allValuesList: List<Any>) : this(R.string.period_chip, filter, allValuesList)
}
