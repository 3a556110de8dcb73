/*
 * Sorts CyraToStockItem values by portfolioPercent descending, largest share first, by swapping
 * the compared arguments.
 */
package com.welmebex.android.models

import java.util.Comparator

class CyraToStockItemPercentComparator : Comparator<CyraToStockItem> {
    override fun compare(h1: CyraToStockItem, h2: CyraToStockItem): Int {
        return compareValues(h2.portfolioPercent, h1.portfolioPercent)
    }
}
