/*
 * Orders CyraToDataItem values by date ascending, so the earliest point comes first.
 */
package com.welmebex.android.models

import java.util.Comparator

class CyraToDataItemComparator : Comparator<CyraToDataItem> {
    override fun compare(h1: CyraToDataItem, h2: CyraToDataItem): Int {
        return compareValues(h1.date, h2.date)
    }
}
