/*
 * Orders cells by nullable score; comparing with any other cell type fails the cast.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe

data class SmartScoreCell(val smartScore: Int?) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        return smartScore.compareToNullSafe((other as SmartScoreCell).smartScore)
    }
}
