/*
 * Orders stock rows by ticker in ascending natural order. compareValues places a null ticker
 * before any non-null one.
 */
package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.SimpleStockRow
import kotlin.comparisons.compareValues

class SimpleStockRowTickerComparator : Comparator<SimpleStockRow> {
    override fun compare(
        lhs: SimpleStockRow,
        rhs: SimpleStockRow
    ): Int = compareValues(lhs.ticker, rhs.ticker)
}
