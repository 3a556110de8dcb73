package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe

/** A holding's share count in the detailed table; null while none are entered. */
data class SharesCell(val shares: Double?) : DetailedStockCell {
    val value: Double? get() = shares

    override fun compareTo(other: DetailedStockCell): Int =
        shares.compareToNullSafe((other as SharesCell).shares)
}
