/*
 * Pairs a ratio with a fraction that is shown as a formatted percentage.
 */
package com.welmebex.android.models

import com.welmebex.android.ui.formatDouble
import java.text.DecimalFormat

data class PeRatioModel (
    val ratio: Double?,
    val positivePercentage: Double?,
) {
    /**
     * Null when positivePercentage is null; otherwise the fraction is scaled by 100 before
     * formatting.
     */
    val formattedPositivePercentage =
        positivePercentage?.let { formatDouble(it * 100, DecimalFormat("##,###")) }
}
