package com.welmebex.android.models

import com.welmebex.android.ui.formatWithPattern

data class PeRatioModel (
    val ratio: Double?,
    val positivePercentage: Double?,
) {
    /**
     * Null when positivePercentage is null; a fraction of 0.25 is formatted from 25.
     */
    val formattedPositivePercentage =
        positivePercentage?.let { formatWithPattern("##,###", it * 100) }
}
