package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe

/**
 * The shares column of a detailed row: the number of shares held, null while none are entered.
 */
data class SharesCell(val shares: Double?) : DetailedStockCell {

    val value: Double? get() = shares

    override fun compareTo(other: DetailedStockCell): Int {
        return shares.compareToNullSafe((other as SharesCell).shares)
    }
}
