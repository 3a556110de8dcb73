/*
 * Wraps a nullable signal as a DetailedStockCell that sorts by that signal.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe


data class ExpertSignalCell(
    val signal: Double?
) : DetailedStockCell {

    override fun compareTo(other: DetailedStockCell): Int {
        // The cast throws ClassCastException when other is a different cell type.
        return signal.compareToNullSafe((other as ExpertSignalCell).signal)
    }

}
