/*
 * Sorts CyraToStockItem entries by portfolioPercent from largest down, with null percents last;
 * any other element type throws ClassCastException.
 */
package com.welmebex.android.models

import java.util.Comparator

/**
 *  sort by
 * - descending : value
 * */
class CyraToStockItemComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as CyraToStockItem).portfolioPercent, (a as CyraToStockItem).portfolioPercent
        )
    }
}
