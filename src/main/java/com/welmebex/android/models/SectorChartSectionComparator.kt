/*
 * Orders SectorChartSection entries by percent, largest first, by swapping the operands of
 * compareValues.
 */
package com.welmebex.android.models

import java.util.Comparator

class SectorChartSectionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as SectorChartSection).percent, (a as SectorChartSection).percent
        )
    }
}
